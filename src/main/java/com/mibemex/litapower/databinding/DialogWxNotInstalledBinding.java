/*
 * Holds typed references to the dialog_wx_not_installed layout: a LinearLayout root with an
 * ImageView, a TextView and a QMUIRoundButton. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the three children in order and throws at the first missing id.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class DialogWxNotInstalledBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final TextView textDesc;

  /**
   * The view under this id must be a QMUIRoundButton or a subclass of it, or the cast in bind
   * fails.
   */
  public final QMUIRoundButton tvDownload;

  private DialogWxNotInstalledBinding(LinearLayout rootView, ImageView ivClose, TextView textDesc,
      QMUIRoundButton tvDownload) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textDesc = textDesc;
    this.tvDownload = tvDownload;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogWxNotInstalledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWxNotInstalledBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so parent supplies only layout parameters. A non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_not_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWxNotInstalledBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookup uses the resource id text_desc while the field is textDesc. A layout that
      // renames the id must keep R.id.text_desc in step, or this lookup misses.
      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      QMUIRoundButton tvDownload = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast last. A ViewGroup root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new DialogWxNotInstalledBinding((LinearLayout) rootView, ivClose, textDesc,
          tvDownload);
    }
    // For example, if only tvDownload is absent, id is R.id.tvDownload and the message ends in
    // id/tvDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
