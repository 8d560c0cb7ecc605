/*
 * Binds the item_myorder layout: a QMUIRelativeLayout root with six TextViews. The static inflate
 * overloads produce the view tree and route it through bind. bind resolves each TextView by id in
 * a fixed sequence and builds the binding only if all six are present. The fields are public and
 * final, so callers read the views directly and reach the root through getRoot.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.layout.QMUIRelativeLayout;
import com.mibemex.litapower.R;

public final class ItemMyorderBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete layout type, so callers need no cast.
   */
  private final QMUIRelativeLayout rootView;

  public final TextView tvItemAmount;

  public final TextView tvItemHireTime;

  public final TextView tvItemMoney;

  public final TextView tvItemOrderNo;

  public final TextView tvItemRentalLocation;

  public final TextView tvItemReturnTime;

  private ItemMyorderBinding(QMUIRelativeLayout rootView, TextView tvItemAmount,
      TextView tvItemHireTime, TextView tvItemMoney, TextView tvItemOrderNo,
      TextView tvItemRentalLocation, TextView tvItemReturnTime) {
    this.rootView = rootView;
    this.tvItemAmount = tvItemAmount;
    this.tvItemHireTime = tvItemHireTime;
    this.tvItemMoney = tvItemMoney;
    this.tvItemOrderNo = tvItemOrderNo;
    this.tvItemRentalLocation = tvItemRentalLocation;
    this.tvItemReturnTime = tvItemReturnTime;
  }

  @Override
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyorderBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the item view is inflated detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyorderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyorderBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The six lookups run in order. For example, if tvItemMoney and tvItemReturnTime are both
      // absent, the block is left at tvItemMoney and that id is reported.
      id = R.id.tvItemAmount;
      TextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tvItemHireTime;
      TextView tvItemHireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHireTime == null) {
        break missingId;
      }

      id = R.id.tvItemMoney;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tvItemOrderNo;
      TextView tvItemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNo == null) {
        break missingId;
      }

      id = R.id.tvItemRentalLocation;
      TextView tvItemRentalLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRentalLocation == null) {
        break missingId;
      }

      // Assigning id before each lookup is what lets the code after the block know which view was
      // absent.
      id = R.id.tvItemReturnTime;
      TextView tvItemReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnTime == null) {
        break missingId;
      }

      // Reachable only when every lookup returned a view. A root that is not a QMUIRelativeLayout
      // throws ClassCastException here.
      return new ItemMyorderBinding((QMUIRelativeLayout) rootView, tvItemAmount, tvItemHireTime,
          tvItemMoney, tvItemOrderNo, tvItemRentalLocation, tvItemReturnTime);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
