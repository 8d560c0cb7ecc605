/*
 * Binds a LinearLayout-rooted layout to three children: a round button, an EditText and an inner
 * LinearLayout. bind returns an instance only when all three IDs are found beneath the root.
 * Otherwise it throws a NullPointerException naming the first absent one in the order btnNext,
 * edPassWord, llPassword.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final EditText edPassWord;

  @NonNull
  public final LinearLayout llPassword;

  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnNext,
      @NonNull EditText edPassWord, @NonNull LinearLayout llPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edPassWord = edPassWord;
    this.llPassword = llPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.btnNext;
      QMUIRoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edPassWord;
      EditText edPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edPassWord == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast then requires the root to
      // be a LinearLayout.
      return new ActivityRegistBinding((LinearLayout) rootView, btnNext, edPassWord, llPassword);
    }
    // Example: if btnNext and edPassWord exist but llPassword does not, the message names
    // llPassword's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
