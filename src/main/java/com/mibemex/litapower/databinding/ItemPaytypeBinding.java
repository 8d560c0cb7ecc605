/*
 * Binds the item_paytype layout: a RelativeLayout root with three ImageViews and a TextView. bind
 * resolves the four children by id. rlLayout is the root itself, so rlLayout and getRoot return
 * the same object. inflate builds the tree and routes it through bind, which throws a
 * NullPointerException naming the first absent id.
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

public final class ItemPaytypeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgItem;

  public final ImageView imgItemChoose;

  public final ImageView imgItemTwo;

  /**
   * Not a child: bind assigns the root view here.
   */
  public final RelativeLayout rlLayout;

  public final TextView tvItemName;

  private ItemPaytypeBinding(RelativeLayout rootView, ImageView imgItem, ImageView imgItemChoose,
      ImageView imgItemTwo, RelativeLayout rlLayout, TextView tvItemName) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgItemChoose = imgItemChoose;
    this.imgItemTwo = imgItemTwo;
    this.rlLayout = rlLayout;
    this.tvItemName = tvItemName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPaytypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaytypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaytypeBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // Lookups run imgItem, imgItemChoose, imgItemTwo, then tvItemName. For example, if
      // imgItemChoose is absent, id still holds R.id.imgItemChoose when the block is left.
      id = R.id.imgItemChoose;
      ImageView imgItemChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgItemChoose == null) {
        break missingId;
      }

      id = R.id.imgItemTwo;
      ImageView imgItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemTwo == null) {
        break missingId;
      }

      // The root needs no lookup or null check, because rlLayout is simply the root under a second
      // name.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView is cast to the same type twice: once above for rlLayout and once here for the
      // root field.
      return new ItemPaytypeBinding((RelativeLayout) rootView, imgItem, imgItemChoose, imgItemTwo,
          rlLayout, tvItemName);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
