/*
 * Binds a LinearLayout-rooted layout to three children: a TextView, a round button and an
 * EditText. bind looks them up in a fixed order and returns a binding only when all three exist
 * under the root. The first absent ID stops the search and becomes part of a NullPointerException
 * message, so the later lookups never run.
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

public final class ActivityRegistinviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not as a button class; if the view at this ID is not a TextView, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText edInviteCode;

  private ActivityRegistinviteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText edInviteCode) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.edInviteCode = edInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistinviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached; callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root; parent, if given, only supplies
    // layout params before addView.
    View root = inflater.inflate(R.layout.activity_registinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistinviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several views are absent the message always names the earliest one
      // in this order.
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edInviteCode;
      EditText edInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edInviteCode == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so no field of the result is null.
      return new ActivityRegistinviteBinding((LinearLayout) rootView, btnSkip, btnSubmit,
          edInviteCode);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
