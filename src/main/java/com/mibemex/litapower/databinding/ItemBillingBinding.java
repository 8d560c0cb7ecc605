/*
 * Holds typed references to the item_billing layout: a QMUIRelativeLayout root with four TextView
 * children and one ImageView. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the five children in a fixed order and builds the instance, or throws naming the
 * first id it cannot find. Each binding is tied to one inflated view tree.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.layout.QMUIRelativeLayout;
import com.mibemex.litapower.R;

public final class ItemBillingBinding implements ViewBinding {
  private final QMUIRelativeLayout rootView;

  public final TextView tvItemAmount;

  /**
   * Though it sits among the text fields, this is bound as an ImageView, so text cannot be set on
   * it without a different view type in the layout.
   */
  public final ImageView tvItemNumber;

  public final TextView tvItemOrderNo;

  public final TextView tvItemTime;

  public final TextView tvItemType;

  private ItemBillingBinding(QMUIRelativeLayout rootView, TextView tvItemAmount,
      ImageView tvItemNumber, TextView tvItemOrderNo, TextView tvItemTime, TextView tvItemType) {
    this.rootView = rootView;
    this.tvItemAmount = tvItemAmount;
    this.tvItemNumber = tvItemNumber;
    this.tvItemOrderNo = tvItemOrderNo;
    this.tvItemTime = tvItemTime;
    this.tvItemType = tvItemType;
  }

  @Override
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBillingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives root the parent's layout parameters without adding
    // it. The three-argument overload with attachToParent false leaves the adding to the caller.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillingBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      // tvItemAmount is checked first. If it and tvItemType are both absent, the error names
      // tvItemAmount.
      id = R.id.tvItemAmount;
      TextView tvItemAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tvItemNumber;
      ImageView tvItemNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tvItemOrderNo;
      TextView tvItemOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNo == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // tvItemType is looked up last, so it is reported only when the four views before it exist.
      id = R.id.tvItemType;
      TextView tvItemType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // The root is cast after all lookups. A ViewGroup root that is not a QMUIRelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemBillingBinding((QMUIRelativeLayout) rootView, tvItemAmount, tvItemNumber,
          tvItemOrderNo, tvItemTime, tvItemType);
    }
    // id holds the failed lookup, and getResourceName expands it to a package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
