/*
 * Binds the activity_welcome layout, exposing a ViewPager and the LinearLayout pointLayout beneath
 * a RelativeLayout root. inflate builds the tree and forwards it to bind, which rejects the tree
 * with an exception naming the first missing id.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  public final LinearLayout pointLayout;

  public final ViewPager viewPage;

  /**
   * Private, so callers reach the root only through getRoot, which types it as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  private ActivityWelcomeBinding(RelativeLayout rootView,
      LinearLayout pointLayout, ViewPager viewPage) {
    this.rootView = rootView;
    this.pointLayout = pointLayout;
    this.viewPage = viewPage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is inflated without container layout params and is not
   * attached anywhere.
   */
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelcomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pointLayout;
      LinearLayout pointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Both children were found here. The root cast assumes the layout's top element is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, pointLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
