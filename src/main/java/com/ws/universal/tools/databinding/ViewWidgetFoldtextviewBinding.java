/*
 * Binds the views of the view_widget_foldtextview layout: a RelativeLayout root with an ImageView
 * and two TextViews. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child by id in a fixed order and builds the instance, throwing
 * NullPointerException if any child is absent.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ViewWidgetFoldtextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvTitle;

  private ViewWidgetFoldtextviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFold,
      @NonNull TextView tvFold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.tvFold = tvFold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetFoldtextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetFoldtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflated view, not the parent, is returned. The view is
    // added with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_widget_foldtextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetFoldtextviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A null lookup leaves the failing id in id and jumps past the return. For example, with
    // ivFold and tvFold present but tvTitle absent, the exception names tvTitle.
    missingId: {
      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.tvFold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind only accepts a root of that type.
      return new ViewWidgetFoldtextviewBinding((RelativeLayout) rootView, ivFold, tvFold, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
