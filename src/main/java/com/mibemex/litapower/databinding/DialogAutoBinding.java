/*
 * Binds the dialog_auto layout, a LinearLayout root with a single FrameLayout child, webAuto.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class DialogAutoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout webAuto;

  private DialogAutoBinding(LinearLayout rootView, FrameLayout webAuto) {
    this.rootView = rootView;
    this.webAuto = webAuto;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAutoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when one is given, but the view is attached only by the
   * explicit addView, and only when attachToParent is true.
   */
  public static DialogAutoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one child there is a single lookup. If webAuto is absent, id still holds R.id.webAuto and
   * the exception names it. The root is cast to LinearLayout.
   */
  public static DialogAutoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.webAuto;
      FrameLayout webAuto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webAuto == null) {
        break missingId;
      }

      return new DialogAutoBinding((LinearLayout) rootView, webAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
