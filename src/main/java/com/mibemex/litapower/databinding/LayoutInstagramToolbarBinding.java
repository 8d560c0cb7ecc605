/*
 * Gives typed access to a toolbar layout made of a RelativeLayout root and two TextViews, tv_back
 * and tv_change. The inflate overloads inflate that layout and pass the tree to bind, which finds
 * both children by id. The first absent child aborts with a NullPointerException naming its
 * resource, so a half-filled instance is never returned.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class LayoutInstagramToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChange;

  private LayoutInstagramToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBack, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstagramToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstagramToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only lends its layout params here; addView below
    // does the attaching and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_instagram_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstagramToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first missing
    // view; for example, with tv_back present and tv_change absent, the message names tv_change.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      return new LayoutInstagramToolbarBinding((RelativeLayout) rootView, tvBack, tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
