/*
 * Holds typed references to the item_country layout: a RelativeLayout root with an ImageView and
 * two TextView children. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the three children in order and either builds the instance or throws naming the first
 * absent id.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class ItemCountryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound from the resource id iv_img. The field name is the camel-case form, so renaming the id
   * in the layout changes which lookup bind makes.
   */
  public final ImageView ivImg;

  public final TextView tvItemName;

  public final TextView tvItemTel;

  private ItemCountryBinding(RelativeLayout rootView, ImageView ivImg, TextView tvItemName,
      TextView tvItemTel) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvItemName = tvItemName;
    this.tvItemTel = tvItemTel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCountryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so root takes parent's layout parameters without being added. A non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCountryBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      // ivImg is looked up first. If it and tvItemTel are both absent, only iv_img is named in the
      // error.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTel;
      TextView tvItemTel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A ViewGroup root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemCountryBinding((RelativeLayout) rootView, ivImg, tvItemName, tvItemTel);
    }
    // id still holds the failing lookup, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
