/*
 * Binds the activity_verification_code layout: the btnSendCode text, an InputCodeEditText field
 * and a hint text, all under a LinearLayout root. Callers go through inflate, which always ends in
 * bind, or call bind on a tree they inflated themselves.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.headimgview.InputCodeEditText;
import com.mibemex.litapower.R;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  public final TextView btnSendCode;

  public final InputCodeEditText edVerificationCode;

  public final TextView tvHint;

  private final LinearLayout rootView;

  private ActivityVerificationCodeBinding(LinearLayout rootView,
      TextView btnSendCode, InputCodeEditText edVerificationCode,
      TextView tvHint) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.edVerificationCode = edVerificationCode;
    this.tvHint = tvHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same labelled-block pattern: id is set before each search so that a failed search
   * reports the right resource name. The order btnSendCode, edVerificationCode, tvHint decides
   * which one is named when several are missing.
   */
  public static ActivityVerificationCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSendCode;
      TextView btnSendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.edVerificationCode;
      InputCodeEditText edVerificationCode = (InputCodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (edVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((LinearLayout) rootView, btnSendCode,
          edVerificationCode, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
