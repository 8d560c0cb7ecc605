/*
 * Binds the item_mycard layout, whose root is a RelativeLayout, to four children: an ImageView, a
 * LinearLayout and two TextViews. inflate builds the tree and calls bind, which resolves the
 * children in declaration order. It returns a binding only when all four exist; the first absent
 * id stops the lookups and is reported in a NullPointerException.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class ItemMycardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgUnBind;

  public final LinearLayout llUnbind;

  public final TextView tvItemBankName;

  public final TextView tvItemBankNo;

  private ItemMycardBinding(RelativeLayout rootView, ImageView imgUnBind, LinearLayout llUnbind,
      TextView tvItemBankName, TextView tvItemBankNo) {
    this.rootView = rootView;
    this.imgUnBind = imgUnBind;
    this.llUnbind = llUnbind;
    this.tvItemBankName = tvItemBankName;
    this.tvItemBankNo = tvItemBankNo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMycardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMycardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the inflated item view
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_mycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMycardBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // This is checked first, so a layout lacking every child reports imgUnBind.
      id = R.id.imgUnBind;
      ImageView imgUnBind = ViewBindings.findChildViewById(rootView, id);
      if (imgUnBind == null) {
        break missingId;
      }

      id = R.id.llUnbind;
      LinearLayout llUnbind = ViewBindings.findChildViewById(rootView, id);
      if (llUnbind == null) {
        break missingId;
      }

      id = R.id.tvItemBankName;
      TextView tvItemBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankName == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all four children were found.
      id = R.id.tvItemBankNo;
      TextView tvItemBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankNo == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // lookups have passed.
      return new ItemMycardBinding((RelativeLayout) rootView, imgUnBind, llUnbind, tvItemBankName, tvItemBankNo);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
