/*
 * Wraps the activity_login layout under a RelativeLayout root, giving typed references to its
 * input, buttons, row layouts, text views, a LinkTextView and the included title binding. inflate
 * builds the view tree and delegates to bind, which checks fifteen children in a fixed order and
 * either returns a fully populated instance or throws. Every public field of a returned instance
 * is therefore non-null. Fields are final and assigned only by the private constructor, so an
 * instance never changes which views it refers to.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.linktextview.LinkTextView;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLoginEmail;

  /**
   * A QMUIRoundButton from the com.ws.universal.tools widgets; bind casts the found view to that
   * class, so the layout must declare that widget under this ID.
   */
  @NonNull
  public final QMUIRoundButton btnSignIn;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLoginEmail;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final LinkTextView tvProtocol;

  /**
   * Only stores references. Argument order must match the field list: several parameters share a
   * type, so swapping two LinearLayout or TextView arguments would compile yet bind the wrong
   * widget.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLoginEmail,
      @NonNull QMUIRoundButton btnSignIn, @NonNull EditText edAccount,
      @NonNull ImageView imgLanguage, @NonNull ViewTitleBinding inTitle,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llLoginEmail, @NonNull TextView tvArea,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLanguage,
      @NonNull TextView tvLoginHint, @NonNull LinkTextView tvProtocol) {
    this.rootView = rootView;
    this.btnLoginEmail = btnLoginEmail;
    this.btnSignIn = btnSignIn;
    this.edAccount = edAccount;
    this.imgLanguage = imgLanguage;
    this.inTitle = inTitle;
    this.llAgree = llAgree;
    this.llCountry = llCountry;
    this.llLanguage = llLanguage;
    this.llLayout = llLayout;
    this.llLoginEmail = llLoginEmail;
    this.tvArea = tvArea;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLanguage = tvLanguage;
    this.tvLoginHint = tvLoginHint;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Each step sets id before its lookup, and a null result skips all deeper nesting and falls
    // out of the block with id naming the failed lookup. For example, if every view up to tvArea
    // exists but tvForgotPassword does not, the message names tvForgotPassword.
    int id;
    missingId: {
      id = R.id.btnLoginEmail;
      ImageView btnLoginEmail = (ImageView) ViewBindings.findChildViewById(view, id);
      if (btnLoginEmail != null) {
        id = R.id.btnSignIn;
        // Each cast assumes the view found under the ID has the declared class; a mismatch throws
        // ClassCastException here instead of the missing-ID NullPointerException.
        QMUIRoundButton btnSignIn = (QMUIRoundButton) ViewBindings.findChildViewById(view, id);
        if (btnSignIn != null) {
          id = R.id.edAccount;
          EditText edAccount = (EditText) ViewBindings.findChildViewById(view, id);
          if (edAccount != null) {
            id = R.id.imgLanguage;
            ImageView imgLanguage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgLanguage != null) {
              id = R.id.inTitle;
              View inTitle = ViewBindings.findChildViewById(view, id);
              if (inTitle != null) {
                // The include's root is wrapped in its ViewTitleBinding at once, before the
                // remaining lookups, so that binding is created and then dropped if a later lookup
                // fails.
                ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);
                id = R.id.llAgree;
                LinearLayout llAgree = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llAgree != null) {
                  id = R.id.llCountry;
                  LinearLayout llCountry = (LinearLayout) ViewBindings.findChildViewById(view, id);
                  if (llCountry != null) {
                    id = R.id.llLanguage;
                    LinearLayout llLanguage = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llLanguage != null) {
                      id = R.id.llLayout;
                      LinearLayout llLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                      if (llLayout != null) {
                        id = R.id.llLoginEmail;
                        LinearLayout llLoginEmail = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llLoginEmail != null) {
                          id = R.id.tvArea;
                          TextView tvArea = (TextView) ViewBindings.findChildViewById(view, id);
                          if (tvArea != null) {
                            id = R.id.tvForgotPassword;
                            TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvForgotPassword != null) {
                              id = R.id.tvLanguage;
                              TextView tvLanguage = (TextView) ViewBindings.findChildViewById(view, id);
                              if (tvLanguage != null) {
                                id = R.id.tvLoginHint;
                                TextView tvLoginHint = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvLoginHint != null) {
                                  id = R.id.tvProtocol;
                                  LinkTextView tvProtocol = (LinkTextView) ViewBindings.findChildViewById(view, id);
                                  if (tvProtocol != null) {
                                    return new ActivityLoginBinding((RelativeLayout) view, btnLoginEmail, btnSignIn, edAccount, imgLanguage, binding_inTitle, llAgree, llCountry, llLanguage, llLayout, llLoginEmail, tvArea, tvForgotPassword, tvLanguage, tvLoginHint, tvProtocol);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception is
    // readable without looking up the integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true it is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
