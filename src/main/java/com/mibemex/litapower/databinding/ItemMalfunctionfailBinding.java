/*
 * Gives typed access to the item_malfunctionfail layout: its LinearLayout root, an ImageView and a
 * TextView. inflate creates the tree from the layout resource and passes it to bind, which
 * resolves both children before building the binding with its final fields.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class ItemMalfunctionfailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgItem;

  public final TextView tvItemName;

  private ItemMalfunctionfailBinding(LinearLayout rootView, ImageView imgItem, TextView tvItemName) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvItemName = tvItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMalfunctionfailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation. The view is attached by
   * addView afterwards, and only when attachToParent is true.
   */
  public static ItemMalfunctionfailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_malfunctionfail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMalfunctionfailBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Ids are checked in this order, so with both children absent the exception names imgItem,
      // not tvItemName.
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the final fields always hold non-null
      // children.
      return new ItemMalfunctionfailBinding((LinearLayout) rootView, imgItem, tvItemName);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
