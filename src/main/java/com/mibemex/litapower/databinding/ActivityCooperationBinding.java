/*
 * Gives typed access to the activity_cooperation layout: a LinearLayout root, a nested
 * LinearLayout, four EditText fields, four TextViews and an included title wrapped as
 * ViewTitleBinding. The inflate overloads only create or attach the root and then delegate to
 * bind. bind resolves all ten required IDs in alphabetical order and constructs the binding only
 * when none is missing.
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
import com.mibemex.litapower.R;

public final class ActivityCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSubmit is a plain TextView in this layout, while ActivityBindbankBinding types its
   * btnSubmit as QMUIRoundButton, so the two fields are not interchangeable.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText contacts;

  @NonNull
  public final EditText email;

  @NonNull
  public final ViewTitleBinding inTitle;

  /**
   * llContent is a LinearLayout nested somewhere under the root and is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Bound from the resource ID merchant_name, not from an ID spelled like the field.
   */
  @NonNull
  public final EditText merchantName;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ActivityCooperationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText contacts, @NonNull EditText email, @NonNull ViewTitleBinding inTitle,
      @NonNull LinearLayout llContent, @NonNull EditText merchantName, @NonNull EditText phone,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contacts = contacts;
    this.email = email;
    this.inTitle = inTitle;
    this.llContent = llContent;
    this.merchantName = merchantName;
    this.phone = phone;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching, when requested, is done
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_cooperation, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each step assigns id before its lookup, so a break always leaves id equal to the ID that was
    // not found.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contacts;
      EditText contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in a ViewTitleBinding right after it is found, before
      // the remaining lookups.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The ID is snake_case while the field is camelCase; renaming the ID in the layout means
      // updating this reference, and the field name stays the same.
      id = R.id.merchant_name;
      EditText merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // tvOne, tvThree and tvTwo are checked alphabetically, not numerically; this only affects
      // which missing ID is reported first.
      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityCooperationBinding((LinearLayout) rootView, btnSubmit, contacts, email,
          binding_inTitle, llContent, merchantName, phone, tvOne, tvThree, tvTwo);
    }
    // For example, if phone is the only missing view, id equals R.id.phone, and the message ends
    // with a name of the form package:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
