/*
 * Gives typed access to nineteen child views of the menu_layout layout under a RelativeLayout
 * root. Callers get an instance from inflate, which inflates the layout and delegates to bind, or
 * from bind on an existing tree. bind looks up the nineteen ids one by one in a fixed order and
 * stops at the first absent view, turning its id into a resource name for the NullPointerException
 * message. Only when all are found does it call the private constructor, so every public field is
 * non-null for the life of the instance.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;

public final class MenuLayoutBinding implements ViewBinding {
  /**
   * Holds the bound view after its cast to RelativeLayout, so getRoot returns it with that
   * narrower type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemLang;

  @NonNull
  public final HeadImageView imgMeHead;

  /**
   * llCenter, llTop and llTop2 are typed as QMUILinearLayout, so the matching lookups in bind
   * assign the found views to that type, and a view of another type at those ids fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout llCenter;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final QMUILinearLayout llTop;

  @NonNull
  public final QMUILinearLayout llTop2;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCooperation;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlFeedBack;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields listed around it, so code using it
   * must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlUserHelp;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView tvItemLang;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and called only from bind after all nineteen lookups have succeeded; the argument
   * order matches the field order, which is alphabetical by id name.
   */
  private MenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemLang,
      @NonNull HeadImageView imgMeHead, @NonNull QMUILinearLayout llCenter,
      @NonNull LinearLayout llLanguage, @NonNull QMUILinearLayout llTop,
      @NonNull QMUILinearLayout llTop2, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlCooperation, @NonNull RelativeLayout rlFaq,
      @NonNull RelativeLayout rlFeedBack, @NonNull LinearLayout rlHead,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlUserHelp,
      @NonNull RelativeLayout rlWallet, @NonNull TextView tvItemLang,
      @NonNull TextView tvMemberId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgItemLang = imgItemLang;
    this.imgMeHead = imgMeHead;
    this.llCenter = llCenter;
    this.llLanguage = llLanguage;
    this.llTop = llTop;
    this.llTop2 = llTop2;
    this.rlAbout = rlAbout;
    this.rlCooperation = rlCooperation;
    this.rlFaq = rlFaq;
    this.rlFeedBack = rlFeedBack;
    this.rlHead = rlHead;
    this.rlInvite = rlInvite;
    this.rlOrder = rlOrder;
    this.rlSetting = rlSetting;
    this.rlUserHelp = rlUserHelp;
    this.rlWallet = rlWallet;
    this.tvItemLang = tvItemLang;
    this.tvMemberId = tvMemberId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, which
    // bind needs because it casts that view to RelativeLayout; when attaching is requested,
    // addView does it separately.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing id; the
    // checks run in field order, and views after the first missing one are not searched.
    missingId: {
      id = R.id.imgItemLang;
      ImageView imgItemLang = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLang == null) {
        break missingId;
      }

      id = R.id.imgMeHead;
      HeadImageView imgMeHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMeHead == null) {
        break missingId;
      }

      id = R.id.llCenter;
      QMUILinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llTop;
      QMUILinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTop2;
      QMUILinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlCooperation;
      RelativeLayout rlCooperation = ViewBindings.findChildViewById(rootView, id);
      if (rlCooperation == null) {
        break missingId;
      }

      id = R.id.rlFaq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.rlFeedBack;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rlHead;
      LinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rlOrder;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rlUserHelp;
      RelativeLayout rlUserHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlUserHelp == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.tvItemLang;
      TextView tvItemLang = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLang == null) {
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

      // The cast requires the bound view to be a RelativeLayout; bind on any other root throws
      // ClassCastException even when all children are present.
      return new MenuLayoutBinding((RelativeLayout) rootView, imgItemLang, imgMeHead, llCenter,
          llLanguage, llTop, llTop2, rlAbout, rlCooperation, rlFaq, rlFeedBack, rlHead, rlInvite,
          rlOrder, rlSetting, rlUserHelp, rlWallet, tvItemLang, tvMemberId, tvUserName);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing rlWallet,
    // for example, is reported by its full resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
