/*
 * Gives typed access to the user center screen: a RelativeLayout root with one HeadImageView, ten
 * RelativeLayouts, one LinearLayout and five TextViews, all held in final fields. The title bar's
 * views are found directly by id here rather than through an included title binding. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks each of the seventeen
 * children in a fixed order and throws on the first one missing, so a built instance has every
 * field set.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.headimgview.HeadImageView;
import com.mibemex.litapower.R;

public final class ActivityUsercenterBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast to use
   * RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView imgMeHead;

  @NonNull
  public final RelativeLayout llMyCard;

  @NonNull
  public final RelativeLayout llUsingHelp;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  /**
   * The field name does not match the type: this is a LinearLayout, so code touching it must use
   * LinearLayout layout params.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlMalfunction;

  @NonNull
  public final RelativeLayout rlMeOrder;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * This field and titleTextTv come from this layout's own title views, not from a nested title
   * binding as in the switch and help screens.
   */
  @NonNull
  public final RelativeLayout titleLeftBtn;

  @NonNull
  public final TextView titleTextTv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Instances are made only by bind, which passes views already checked for null. The argument
   * order must match the parameter order here, because several neighbouring parameters share the
   * type RelativeLayout and would swap silently.
   */
  private ActivityUsercenterBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView imgMeHead, @NonNull RelativeLayout llMyCard,
      @NonNull RelativeLayout llUsingHelp, @NonNull RelativeLayout mRelativeLayout,
      @NonNull LinearLayout relativeLayout, @NonNull RelativeLayout rlBilling,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlMalfunction, @NonNull RelativeLayout rlMeOrder,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout titleLeftBtn,
      @NonNull TextView titleTextTv, @NonNull TextView tvBalance, @NonNull TextView tvMemberId,
      @NonNull TextView tvUserName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgMeHead = imgMeHead;
    this.llMyCard = llMyCard;
    this.llUsingHelp = llUsingHelp;
    this.mRelativeLayout = mRelativeLayout;
    this.relativeLayout = relativeLayout;
    this.rlBilling = rlBilling;
    this.rlContact = rlContact;
    this.rlInvite = rlInvite;
    this.rlMalfunction = rlMalfunction;
    this.rlMeOrder = rlMeOrder;
    this.rlSetting = rlSetting;
    this.titleLeftBtn = titleLeftBtn;
    this.titleTextTv = titleTextTv;
    this.tvBalance = tvBalance;
    this.tvMemberId = tvMemberId;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_usercenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsercenterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in alphabetical order of field name. That order decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.imgMeHead;
      HeadImageView imgMeHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMeHead == null) {
        break missingId;
      }

      id = R.id.llMyCard;
      RelativeLayout llMyCard = ViewBindings.findChildViewById(rootView, id);
      if (llMyCard == null) {
        break missingId;
      }

      id = R.id.llUsingHelp;
      RelativeLayout llUsingHelp = ViewBindings.findChildViewById(rootView, id);
      if (llUsingHelp == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlBilling;
      RelativeLayout rlBilling = ViewBindings.findChildViewById(rootView, id);
      if (rlBilling == null) {
        break missingId;
      }

      id = R.id.rlContact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rlMalfunction;
      RelativeLayout rlMalfunction = ViewBindings.findChildViewById(rootView, id);
      if (rlMalfunction == null) {
        break missingId;
      }

      id = R.id.rlMeOrder;
      RelativeLayout rlMeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMeOrder == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      // Snake-case resource ids feed camel-case fields here. For example, title_left_btn fills
      // titleLeftBtn, so renaming the id in the layout means changing this line too.
      id = R.id.title_left_btn;
      RelativeLayout titleLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A layout whose root is another type throws
      // ClassCastException here instead of the missing-view error below.
      return new ActivityUsercenterBinding((RelativeLayout) rootView, imgMeHead, llMyCard,
          llUsingHelp, mRelativeLayout, relativeLayout, rlBilling, rlContact, rlInvite,
          rlMalfunction, rlMeOrder, rlSetting, titleLeftBtn, titleTextTv, tvBalance, tvMemberId,
          tvUserName, tvVersion);
    }
    // id holds the first id whose lookup returned null. For example, if every view up to rlSetting
    // is found but title_left_btn is not, the message names title_left_btn. getResourceName gives
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
