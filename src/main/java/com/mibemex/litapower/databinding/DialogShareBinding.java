/*
 * Holds typed references to the dialog_share layout: a RelativeLayout root with an ImageView, four
 * LinearLayout children and a TextView. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves six children in a fixed order and throws at the first missing id, so a
 * binding exists only when all six views were found.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class DialogShareBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound as an ImageView, so the layout may place any ImageView subclass under this id.
   */
  public final ImageView imgDiaClose;

  /**
   * All four LinearLayout fields are required children; the class attaches no listeners, leaving
   * that to callers.
   */
  public final LinearLayout llShareFace;

  public final LinearLayout llShareGoogle;

  public final LinearLayout llSharePyq;

  public final LinearLayout llShareWx;

  public final TextView tvTitle;

  private DialogShareBinding(RelativeLayout rootView, ImageView imgDiaClose,
      LinearLayout llShareFace, LinearLayout llShareGoogle, LinearLayout llSharePyq,
      LinearLayout llShareWx, TextView tvTitle) {
    this.rootView = rootView;
    this.imgDiaClose = imgDiaClose;
    this.llShareFace = llShareFace;
    this.llShareGoogle = llShareGoogle;
    this.llSharePyq = llSharePyq;
    this.llShareWx = llShareWx;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attach false so parent only supplies layout parameters. The add below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShareBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      // imgDiaClose is checked first. If it and tvTitle are both missing, the error names
      // imgDiaClose and the remaining lookups are skipped.
      id = R.id.imgDiaClose;
      ImageView imgDiaClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDiaClose == null) {
        break missingId;
      }

      id = R.id.llShareFace;
      LinearLayout llShareFace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareFace == null) {
        break missingId;
      }

      id = R.id.llShareGoogle;
      LinearLayout llShareGoogle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareGoogle == null) {
        break missingId;
      }

      id = R.id.llSharePyq;
      LinearLayout llSharePyq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSharePyq == null) {
        break missingId;
      }

      id = R.id.llShareWx;
      LinearLayout llShareWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is reported only when the five views before it were all
      // found.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after all six lookups. A ViewGroup root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogShareBinding((RelativeLayout) rootView, imgDiaClose, llShareFace,
          llShareGoogle, llSharePyq, llShareWx, tvTitle);
    }
    // id holds the failing lookup, and getResourceName expands it to a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
