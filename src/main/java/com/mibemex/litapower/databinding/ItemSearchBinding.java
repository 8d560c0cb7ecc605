/*
 * Binds the item_search layout, a LinearLayout root with two TextViews. inflate produces the tree
 * and passes it to bind, which finds tvItemAddress and then tvItemName and builds the binding only
 * if both exist.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class ItemSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvItemAddress;

  public final TextView tvItemName;

  private ItemSearchBinding(LinearLayout rootView, TextView tvItemAddress, TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemAddress = tvItemAddress;
    this.tvItemName = tvItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately by addView, so the view passed to bind is always the item view,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // This is checked first, so with both TextViews absent the exception names tvItemAddress.
      id = R.id.tvItemAddress;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSearchBinding((LinearLayout) rootView, tvItemAddress, tvItemName);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
