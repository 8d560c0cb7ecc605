/*
 * Binds the views of the activity_scanresult layout, including an embedded title bar, to typed
 * non-null fields. Both inflate methods inflate the layout and pass its root to bind, which also
 * works on a root inflated elsewhere. bind checks nineteen child IDs in a fixed order, stops at
 * the first one missing and throws with that ID's resource name. Only when every lookup succeeds
 * does it build the instance around the root, which must be a LinearLayout because of the cast.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityScanresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final QMUIRoundButton btnBuyNow;

  /**
   * Typed as a TextView while the other two buy controls are QMUIRoundButton, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnOne;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgLeaseAdd;

  @NonNull
  public final ImageView imgLeaseMoney;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView imgSeller;

  /**
   * Holds a nested binding for the included title layout, not the included root view; the title's
   * own views are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final LinearLayout llBuyMax;

  /**
   * Typed as QMUILinearLayout, so the layout must use that class here; the generic result of
   * findChildViewById is cast on assignment, and any other class fails with ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout llLeaseing;

  @NonNull
  public final LinearLayout rlBuyNow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyMaxNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Private, so only bind creates instances, and it passes only views it has already found.
   */
  private ActivityScanresultBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBuy, @NonNull QMUIRoundButton btnBuyNow,
      @NonNull TextView btnOne, @NonNull ImageView imgAdd, @NonNull ImageView imgLeaseAdd,
      @NonNull ImageView imgLeaseMoney, @NonNull ImageView imgReduce, @NonNull ImageView imgSeller,
      @NonNull ViewTitleBinding inTitle, @NonNull LinearLayout llBuyMax,
      @NonNull QMUILinearLayout llLeaseing, @NonNull LinearLayout rlBuyNow,
      @NonNull TextView tvAddress, @NonNull TextView tvBuyMaxNum, @NonNull TextView tvLocation,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnBuyNow = btnBuyNow;
    this.btnOne = btnOne;
    this.imgAdd = imgAdd;
    this.imgLeaseAdd = imgLeaseAdd;
    this.imgLeaseMoney = imgLeaseMoney;
    this.imgReduce = imgReduce;
    this.imgSeller = imgSeller;
    this.inTitle = inTitle;
    this.llBuyMax = llBuyMax;
    this.llLeaseing = llLeaseing;
    this.rlBuyNow = rlBuyNow;
    this.tvAddress = tvAddress;
    this.tvBuyMaxNum = tvBuyMaxNum;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanresultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnBuy;
      // Lookups run in field order and the first null ends the block; a layout missing both
      // btnBuyNow and tvPrice reports only btnBuyNow.
      QMUIRoundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      QMUIRoundButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnOne;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgLeaseAdd;
      ImageView imgLeaseAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaseAdd == null) {
        break missingId;
      }

      id = R.id.imgLeaseMoney;
      ImageView imgLeaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaseMoney == null) {
        break missingId;
      }

      id = R.id.imgReduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.imgSeller;
      ImageView imgSeller = ViewBindings.findChildViewById(rootView, id);
      if (imgSeller == null) {
        break missingId;
      }

      id = R.id.inTitle;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The raw view is wrapped in its own binding right away, and only the wrapper reaches the
      // constructor and the inTitle field.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llBuyMax;
      LinearLayout llBuyMax = ViewBindings.findChildViewById(rootView, id);
      if (llBuyMax == null) {
        break missingId;
      }

      id = R.id.llLeaseing;
      QMUILinearLayout llLeaseing = ViewBindings.findChildViewById(rootView, id);
      if (llLeaseing == null) {
        break missingId;
      }

      id = R.id.rlBuyNow;
      LinearLayout rlBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyNow == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBuyMaxNum;
      TextView tvBuyMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMaxNum == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, which the typed getRoot
      // depends on.
      return new ActivityScanresultBinding((LinearLayout) rootView, btnBuy, btnBuyNow, btnOne,
          imgAdd, imgLeaseAdd, imgLeaseMoney, imgReduce, imgSeller, binding_inTitle, llBuyMax,
          llLeaseing, rlBuyNow, tvAddress, tvBuyMaxNum, tvLocation, tvMoney, tvMoneyTitle, tvPrice,
          tvPriceUnit);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
