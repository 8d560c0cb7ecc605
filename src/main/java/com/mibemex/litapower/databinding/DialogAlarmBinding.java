/*
 * Binds the dialog_alarm layout: diaTitle, diaIcon and diaContent plus the two texts diaLeftBtn
 * and diaRighBtn, held under a QMUILinearLayout root. inflate feeds the inflated tree into bind,
 * which resolves each child by id. If a required child is absent, bind throws an exception naming
 * its resource. The root also serves as the public dlagRt field, so callers can reach it either
 * way.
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

import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;

public final class DialogAlarmBinding implements ViewBinding {
  public final TextView diaContent;

  public final ImageView diaIcon;

  public final TextView diaLeftBtn;

  public final TextView diaRighBtn;

  public final TextView diaTitle;

  public final LinearLayout diaTitleLayout;

  /**
   * Same object as rootView; bind takes it from the root without any id lookup.
   */
  public final QMUILinearLayout dlagRt;

  public final LinearLayout dlg2btnLayout;

  private final QMUILinearLayout rootView;

  private DialogAlarmBinding(QMUILinearLayout rootView, TextView diaContent,
      ImageView diaIcon, TextView diaLeftBtn, TextView diaRighBtn,
      TextView diaTitle, LinearLayout diaTitleLayout,
      QMUILinearLayout dlagRt, LinearLayout dlg2btnLayout) {
    this.rootView = rootView;
    this.diaContent = diaContent;
    this.diaIcon = diaIcon;
    this.diaLeftBtn = diaLeftBtn;
    this.diaRighBtn = diaRighBtn;
    this.diaTitle = diaTitle;
    this.diaTitleLayout = diaTitleLayout;
    this.dlagRt = dlagRt;
    this.dlg2btnLayout = dlg2btnLayout;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  public static DialogAlarmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlarmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written just before each search, so the failure path reports the id that came back null.
   * When several are missing, the earliest in this order is the one reported.
   */
  public static DialogAlarmBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.diaContent;
      TextView diaContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diaContent == null) {
        break missingId;
      }

      id = R.id.diaIcon;
      ImageView diaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diaIcon == null) {
        break missingId;
      }

      id = R.id.diaLeftBtn;
      TextView diaLeftBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diaLeftBtn == null) {
        break missingId;
      }

      id = R.id.diaRighBtn;
      TextView diaRighBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diaRighBtn == null) {
        break missingId;
      }

      id = R.id.diaTitle;
      TextView diaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diaTitle == null) {
        break missingId;
      }

      id = R.id.diaTitleLayout;
      LinearLayout diaTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (diaTitleLayout == null) {
        break missingId;
      }

      // Not looked up: dlagRt is the root itself, so this step can never fail and it leaves id
      // untouched.
      QMUILinearLayout dlagRt = (QMUILinearLayout) rootView;

      // The resource id keeps its underscores while the field name drops them, so dlg_2btn_layout
      // in the layout becomes dlg2btnLayout in code.
      id = R.id.dlg_2btn_layout;
      LinearLayout dlg2btnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlg2btnLayout == null) {
        break missingId;
      }

      return new DialogAlarmBinding((QMUILinearLayout) rootView, diaContent, diaIcon, diaLeftBtn,
          diaRighBtn, diaTitle, diaTitleLayout, dlagRt, dlg2btnLayout);
    }
    // getResourceName converts the stored numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
