/*
 * Holds typed references to the dialog_kf layout: a QMUILinearLayout root, one more reference to
 * that root, and six TextView children. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the children one at a time and stops at the first id it cannot find,
 * throwing with that id's resource name. The fields are final and set once, so a binding always
 * reflects the view tree it was built from.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;

public final class DialogKfBinding implements ViewBinding {
  private final QMUILinearLayout rootView;

  /**
   * This is bound as a TextView, so the layout may use TextView or any subclass of it under this
   * id. A type outside that hierarchy fails the cast in bind.
   */
  public final TextView btnDiaService;

  /**
   * This points at the root itself, not at a looked-up child; it is the same object getRoot
   * returns.
   */
  public final QMUILinearLayout llLayout;

  public final TextView tvDiaEmail;

  public final TextView tvDiaHttp;

  public final TextView tvDiaPhone;

  public final TextView tvDiaWx;

  public final TextView tvTitle;

  private DialogKfBinding(QMUILinearLayout rootView, TextView btnDiaService,
      QMUILinearLayout llLayout, TextView tvDiaEmail, TextView tvDiaHttp, TextView tvDiaPhone,
      TextView tvDiaWx, TextView tvTitle) {
    this.rootView = rootView;
    this.btnDiaService = btnDiaService;
    this.llLayout = llLayout;
    this.tvDiaEmail = tvDiaEmail;
    this.tvDiaHttp = tvDiaHttp;
    this.tvDiaPhone = tvDiaPhone;
    this.tvDiaWx = tvDiaWx;
    this.tvTitle = tvTitle;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  public static DialogKfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogKfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false gives root the parent's layout parameters without adding
    // it. The add, which needs a non-null parent, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogKfBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      // Unlike the files whose root cast comes first, this child is looked up before the root is
      // cast. A missing btnDiaService is therefore reported before a root of the wrong type is
      // noticed.
      id = R.id.btnDiaService;
      TextView btnDiaService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDiaService == null) {
        break missingId;
      }

      // Here a root that is not a QMUILinearLayout throws ClassCastException, but only after
      // btnDiaService was found.
      QMUILinearLayout llLayout = (QMUILinearLayout) rootView;

      id = R.id.tvDiaEmail;
      TextView tvDiaEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaEmail == null) {
        break missingId;
      }

      id = R.id.tvDiaHttp;
      TextView tvDiaHttp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaHttp == null) {
        break missingId;
      }

      id = R.id.tvDiaPhone;
      TextView tvDiaPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaPhone == null) {
        break missingId;
      }

      id = R.id.tvDiaWx;
      TextView tvDiaWx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaWx == null) {
        break missingId;
      }

      // This is checked last. With tvDiaWx and tvTitle both absent, the error names tvDiaWx and
      // this lookup never runs.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogKfBinding((QMUILinearLayout) rootView, btnDiaService, llLayout, tvDiaEmail,
          tvDiaHttp, tvDiaPhone, tvDiaWx, tvTitle);
    }
    // id still holds the failed lookup's value, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
