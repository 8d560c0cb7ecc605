/*
 * Wraps the activity_launcherlanguage layout, exposing four TextViews and the binding of an
 * included title view under a RelativeLayout root. Either inflate overload inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. Every lookup in bind
 * must succeed before an instance is built.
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

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

public final class ActivityLauncherlanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCn;

  @NonNull
  public final TextView btnEn;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnTh;

  @NonNull
  public final ViewTitleBinding inTitle;

  private ActivityLauncherlanguageBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCn,
      @NonNull TextView btnEn, @NonNull TextView btnNext, @NonNull TextView btnTh,
      @NonNull ViewTitleBinding inTitle) {
    this.rootView = rootView;
    this.btnCn = btnCn;
    this.btnEn = btnEn;
    this.btnNext = btnNext;
    this.btnTh = btnTh;
    this.inTitle = inTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherlanguageBinding bind(@NonNull View view) {
    // The lookups run btnCn, btnEn, btnNext, btnTh, then inTitle. The first null leaves the
    // labeled block with id still set, so only the earliest missing view is reported; if btnEn and
    // btnTh are both absent, only btnEn is named.
    int id;
    missingId: {
      id = R.id.btnCn;
      TextView btnCn = (TextView) ViewBindings.findChildViewById(view, id);
      if (btnCn != null) {
        id = R.id.btnEn;
        TextView btnEn = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnEn != null) {
          id = R.id.btnNext;
          TextView btnNext = (TextView) ViewBindings.findChildViewById(view, id);
          if (btnNext != null) {
            id = R.id.btnTh;
            TextView btnTh = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnTh != null) {
              id = R.id.inTitle;
              View inTitle = ViewBindings.findChildViewById(view, id);
              if (inTitle != null) {
                // The include is found by its ID in this layout and its root is passed to
                // ViewTitleBinding.bind; the field holds the resulting binding, not the raw view.
                ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);
                return new ActivityLauncherlanguageBinding((RelativeLayout) view, btnCn, btnEn,
                    btnNext, btnTh, binding_inTitle);
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLauncherlanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherlanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root, while
    // attaching is left to the addView call below; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_launcherlanguage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
