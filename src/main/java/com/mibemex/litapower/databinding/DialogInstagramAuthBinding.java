/*
 * Holds typed references to the dialog_instagram_auth layout: a LinearLayout root wrapping a
 * RelativeLayout, a ProgressBar and a WebView. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the three children in a fixed order and either builds the
 * instance or throws, naming the first one that is absent.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class DialogInstagramAuthBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind assigns the root view itself, so this field and getRoot
   * return the same LinearLayout.
   */
  public final LinearLayout layoutAuthMain;

  public final RelativeLayout layoutInstagramAuth;

  public final ProgressBar pbDialogInstagram;

  public final WebView wbDialogInstagram;

  private DialogInstagramAuthBinding(LinearLayout rootView, LinearLayout layoutAuthMain,
      RelativeLayout layoutInstagramAuth, ProgressBar pbDialogInstagram,
      WebView wbDialogInstagram) {
    this.rootView = rootView;
    this.layoutAuthMain = layoutAuthMain;
    this.layoutInstagramAuth = layoutInstagramAuth;
    this.pbDialogInstagram = pbDialogInstagram;
    this.wbDialogInstagram = wbDialogInstagram;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInstagramAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInstagramAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still applies parent's layout parameters to root but
    // leaves the add to the next step. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_instagram_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInstagramAuthBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout layoutAuthMain = (LinearLayout) rootView;

      // Order decides the error: if both layout_instagram_auth and wb_dialog_instagram are absent,
      // only layout_instagram_auth is reported.
      id = R.id.layout_instagram_auth;
      RelativeLayout layoutInstagramAuth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagramAuth == null) {
        break missingId;
      }

      id = R.id.pb_dialog_instagram;
      ProgressBar pbDialogInstagram = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbDialogInstagram == null) {
        break missingId;
      }

      id = R.id.wb_dialog_instagram;
      WebView wbDialogInstagram = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wbDialogInstagram == null) {
        break missingId;
      }

      return new DialogInstagramAuthBinding((LinearLayout) rootView, layoutAuthMain,
          layoutInstagramAuth, pbDialogInstagram, wbDialogInstagram);
    }
    // id holds whichever lookup failed. getResourceName turns it into a package:type/entry name,
    // so the message ends in something like id/pb_dialog_instagram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
