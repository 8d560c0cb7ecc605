/*
 * Binds a LinearLayout-rooted layout to six children: a round submit button, two EditTexts, a
 * nested title binding, a LinearLayout and a TextView. inflate builds the tree and delegates to
 * bind, which checks each child in order and returns a fully populated binding only when all six
 * are found. The first child not found aborts with a NullPointerException carrying its resource
 * name, and the children after it are not looked up.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ActivityPwdchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edNewPwd;

  @NonNull
  public final ViewTitleBinding inTitle;

  /**
   * llGetCode and tvGetCode are each found by searching from the root, not from each other, so the
   * TextView may sit inside llGetCode or anywhere else below the root.
   */
  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final TextView tvGetCode;

  private ActivityPwdchangeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText edCode, @NonNull EditText edNewPwd,
      @NonNull ViewTitleBinding inTitle, @NonNull LinearLayout llGetCode,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edNewPwd = edNewPwd;
    this.inTitle = inTitle;
    this.llGetCode = llGetCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout's
    // own root and attaching happens only through addView.
    View root = inflater.inflate(R.layout.activity_pwdchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdchangeBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps past the return at the end of this block to the throw, so no partial
    // binding is ever built.
    missingId: {
      id = R.id.btnSubmit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edNewPwd;
      EditText edNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edNewPwd == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Wraps the found title view right after its check, before edCode's siblings below it are
      // looked up; any exception from this call propagates as is.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llGetCode;
      LinearLayout llGetCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The LinearLayout cast is safe only for layouts whose root element is a LinearLayout;
      // otherwise it throws ClassCastException after all lookups pass.
      return new ActivityPwdchangeBinding((LinearLayout) rootView, btnSubmit, edCode, edNewPwd,
          binding_inTitle, llGetCode, tvGetCode);
    }
    // The message uses the resource name of the ID recorded just before the failed lookup, for
    // example the name of tvGetCode when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
