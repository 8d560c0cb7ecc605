/*
 * Binds the dialog_buy layout: a QMUILinearLayout root holding the QMUIRoundButton btnPay, the
 * ImageView imgClose, the LinearLayouts diaTitleLayout and dlg2btnLayout, and the bottomLine text.
 * Callers inflate through inflate, which passes the new tree to bind, or bind a tree they already
 * have. The root is also published as dlagRt.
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
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class DialogBuyBinding implements ViewBinding {
  public final TextView bottomLine;

  public final QMUIRoundButton btnPay;

  public final LinearLayout diaTitleLayout;

  /**
   * Refers to the same object as rootView; it is never looked up by id.
   */
  public final QMUILinearLayout dlagRt;

  public final LinearLayout dlg2btnLayout;

  public final ImageView imgClose;

  private final QMUILinearLayout rootView;

  private DialogBuyBinding(QMUILinearLayout rootView, TextView bottomLine,
      QMUIRoundButton btnPay, LinearLayout diaTitleLayout,
      QMUILinearLayout dlagRt, LinearLayout dlg2btnLayout,
      ImageView imgClose) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnPay = btnPay;
    this.diaTitleLayout = diaTitleLayout;
    this.dlagRt = dlagRt;
    this.dlg2btnLayout = dlg2btnLayout;
    this.imgClose = imgClose;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  public static DialogBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBuyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bottomLine, btnPay, diaTitleLayout, dlg_2btn_layout and imgClose in that order,
   * setting id first each time. A null result therefore breaks out with id naming the missing
   * view: an absent imgClose yields a message with its resource name.
   */
  public static DialogBuyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      TextView bottomLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnPay;
      QMUIRoundButton btnPay = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.diaTitleLayout;
      LinearLayout diaTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (diaTitleLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no null check and cannot trigger the missing-id
      // path.
      QMUILinearLayout dlagRt = (QMUILinearLayout) rootView;

      id = R.id.dlg_2btn_layout;
      LinearLayout dlg2btnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlg2btnLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for dlagRt, so both fields hold the same
      // instance.
      return new DialogBuyBinding((QMUILinearLayout) rootView, bottomLine, btnPay, diaTitleLayout,
          dlagRt, dlg2btnLayout, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
