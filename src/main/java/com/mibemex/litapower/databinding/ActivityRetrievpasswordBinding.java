/*
 * Binds a LinearLayout-rooted layout to six children: a round button, three EditTexts, a
 * LinearLayout and a TextView. inflate creates the tree and passes its root to bind, and bind can
 * also be called on a tree the caller already has. bind checks the children one by one and returns
 * a binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first absent ID, and no partial binding is returned.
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

import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ActivityRetrievpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityRetrievpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNext, @NonNull EditText edCode, @NonNull EditText edEmail,
      @NonNull EditText edPwd, @NonNull LinearLayout llGetCode, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edCode = edCode;
    this.edEmail = edEmail;
    this.edPwd = edPwd;
    this.llGetCode = llGetCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout's own root; attaching is done only by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retrievpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievpasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw; the return at the end of the block is the only
    // normal exit.
    missingId: {
      id = R.id.btnNext;
      QMUIRoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edPwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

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

      // All six lookups succeeded; the LinearLayout cast then depends on the layout's root element
      // type.
      return new ActivityRetrievpasswordBinding((LinearLayout) rootView, btnNext, edCode, edEmail,
          edPwd, llGetCode, tvGetCode);
    }
    // Example: with btnNext found but edCode absent, id still holds R.id.edCode and the message
    // names that resource; edEmail and the rest are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
