/*
 * Binds the item_sellerlist layout, whose root is itself a CircleImageView with no children bound.
 * bind checks for null and stores that one view twice, as the root and as imgItem, so both refer
 * to the same object.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ws.universal.tools.headimgview.CircleImageView;
import com.mibemex.litapower.R;

public final class ItemSellerlistBinding implements ViewBinding {
  private final CircleImageView rootView;

  /**
   * The same instance as rootView; bind has no id lookup for it.
   */
  public final CircleImageView imgItem;

  private ItemSellerlistBinding(CircleImageView rootView, CircleImageView imgItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
  }

  @Override
  public CircleImageView getRoot() {
    return rootView;
  }

  public static ItemSellerlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSellerlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sellerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSellerlistBinding bind(View rootView) {
    // There is no child lookup that could fail, so this check is the only validation. A root that
    // is not a CircleImageView throws ClassCastException below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSellerlistBinding((CircleImageView) rootView,
        (CircleImageView) rootView);
  }
}
