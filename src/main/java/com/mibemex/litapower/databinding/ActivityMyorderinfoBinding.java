/*
 * Gives typed access to the activity_myorderinfo layout: twenty-three required views under a
 * RelativeLayout root. They are sixteen TextViews, two ImageViews, one RecyclerView, two
 * LinearLayouts and two RelativeLayouts. Unlike the other bindings in this package, it wraps no
 * included layout in a nested binding, and the title bar's views are looked up one by one. inflate
 * builds the tree and passes its root to bind, which checks each ID in the same order as the
 * fields. bind either returns a fully populated instance or throws NullPointerException for the
 * first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

/**
 * Keeps no state beyond these references and never reads or changes any view's content itself.
 */
public final class ActivityMyorderinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgKf;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  /**
   * The single RecyclerView in this layout; nothing here sets an adapter or layout manager, so
   * callers must configure it.
   */
  @NonNull
  public final RecyclerView rcyData;

  /**
   * rlFinish and rlOrderIng are LinearLayouts and bind casts them as such, so changing their
   * element type in the layout requires changing these field types too.
   */
  @NonNull
  public final LinearLayout rlFinish;

  @NonNull
  public final LinearLayout rlOrderIng;

  /**
   * This field and the three after it come from IDs written with underscores, such as
   * R.id.title_left_btn, turned into camel-case field names.
   */
  @NonNull
  public final RelativeLayout titleLeftBtn;

  /**
   * Typed as TextView, and bind's cast requires that layout element to be a TextView.
   */
  @NonNull
  public final TextView titleLeftImg;

  @NonNull
  public final TextView titleRightBtn;

  @NonNull
  public final TextView titleTextTv;

  @NonNull
  public final TextView tvBillingStandard;

  @NonNull
  public final TextView tvFinishOrderNumber;

  @NonNull
  public final TextView tvHomeLocation;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderDoc;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPricing;

  @NonNull
  public final TextView tvRentalLocation;

  @NonNull
  public final TextView tvRentalTime;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvTatalRent;

  @NonNull
  public final TextView tvUsageTime;

  /**
   * Takes all twenty-three views as separate arguments in field order. Being private, it is called
   * only from bind, which passes them positionally, so reordering parameters of the same type
   * would silently swap views.
   */
  private ActivityMyorderinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCopy, @NonNull ImageView imgKf,
      @NonNull RelativeLayout mRelativeLayout, @NonNull RecyclerView rcyData,
      @NonNull LinearLayout rlFinish, @NonNull LinearLayout rlOrderIng,
      @NonNull RelativeLayout titleLeftBtn, @NonNull TextView titleLeftImg,
      @NonNull TextView titleRightBtn, @NonNull TextView titleTextTv,
      @NonNull TextView tvBillingStandard, @NonNull TextView tvFinishOrderNumber,
      @NonNull TextView tvHomeLocation, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderDoc,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus, @NonNull TextView tvPricing,
      @NonNull TextView tvRentalLocation, @NonNull TextView tvRentalTime,
      @NonNull TextView tvReturnTime, @NonNull TextView tvTatalRent, @NonNull TextView tvUsageTime) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgKf = imgKf;
    this.mRelativeLayout = mRelativeLayout;
    this.rcyData = rcyData;
    this.rlFinish = rlFinish;
    this.rlOrderIng = rlOrderIng;
    this.titleLeftBtn = titleLeftBtn;
    this.titleLeftImg = titleLeftImg;
    this.titleRightBtn = titleRightBtn;
    this.titleTextTv = titleTextTv;
    this.tvBillingStandard = tvBillingStandard;
    this.tvFinishOrderNumber = tvFinishOrderNumber;
    this.tvHomeLocation = tvHomeLocation;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDoc = tvOrderDoc;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPricing = tvPricing;
    this.tvRentalLocation = tvRentalLocation;
    this.tvRentalTime = tvRentalTime;
    this.tvReturnTime = tvReturnTime;
    this.tvTatalRent = tvTatalRent;
    this.tvUsageTime = tvUsageTime;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, with a narrower type than
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the new root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is a separate addView step that requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_myorderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderinfoBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so the exception path below can report exactly which
    // view was absent.
    int id;
    missingId: {
      id = R.id.imgCopy;
      // ViewBindings.findChildViewById searches below rootView, so the root's own ID is never
      // matched here.
      ImageView imgCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgKf;
      ImageView imgKf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKf == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rcyData;
      RecyclerView rcyData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.rlFinish;
      LinearLayout rlFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rlOrderIng;
      LinearLayout rlOrderIng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOrderIng == null) {
        break missingId;
      }

      id = R.id.title_left_btn;
      // Each lookup casts the found View. A view present with the right ID but another type throws
      // ClassCastException, which the null checks do not handle.
      RelativeLayout titleLeftBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      TextView titleLeftImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.title_right_btn;
      TextView titleRightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRightBtn == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv == null) {
        break missingId;
      }

      id = R.id.tvBillingStandard;
      TextView tvBillingStandard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillingStandard == null) {
        break missingId;
      }

      id = R.id.tvFinishOrderNumber;
      TextView tvFinishOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvHomeLocation;
      TextView tvHomeLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLocation == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderDoc;
      TextView tvOrderDoc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDoc == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // Example: if tvOrderStatus and tvPricing are both missing, the block exits here with id =
      // R.id.tvOrderStatus, and tvPricing is never searched.
      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPricing;
      TextView tvPricing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricing == null) {
        break missingId;
      }

      id = R.id.tvRentalLocation;
      TextView tvRentalLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRentalLocation == null) {
        break missingId;
      }

      id = R.id.tvRentalTime;
      TextView tvRentalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTime == null) {
        break missingId;
      }

      id = R.id.tvReturnTime;
      TextView tvReturnTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tvTatalRent;
      TextView tvTatalRent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTatalRent == null) {
        break missingId;
      }

      id = R.id.tvUsageTime;
      TextView tvUsageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTime == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root cast requires the
      // layout's top element to be a RelativeLayout.
      return new ActivityMyorderinfoBinding((RelativeLayout) rootView, imgCopy, imgKf, mRelativeLayout,
          rcyData, rlFinish, rlOrderIng, titleLeftBtn, titleLeftImg, titleRightBtn, titleTextTv,
          tvBillingStandard, tvFinishOrderNumber, tvHomeLocation, tvOrderAmount, tvOrderDoc,
          tvOrderNumber, tvOrderStatus, tvPricing, tvRentalLocation, tvRentalTime, tvReturnTime,
          tvTatalRent, tvUsageTime);
    }
    // getResourceName yields the full package:type/entry form of the missing ID for the message;
    // the exception replaces any partly bound result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
