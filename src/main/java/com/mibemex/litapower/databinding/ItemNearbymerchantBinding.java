/*
 * Binds the item_nearbymerchant layout: a QMUILinearLayout root holding one CircleImageView and
 * six TextViews. inflate creates the tree from the resource and hands it to bind, which resolves
 * all seven children by id in order. A binding is built only when every child exists. Otherwise
 * the first absent id is turned into its resource name and thrown in a NullPointerException.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;

public final class ItemNearbymerchantBinding implements ViewBinding {
  /**
   * getRoot exposes this with its concrete type, so callers get the layout class without a cast.
   */
  private final QMUILinearLayout rootView;

  public final CircleImageView imgItem;

  public final TextView tvItemAddress;

  public final TextView tvItemDistance;

  public final TextView tvItemHire;

  public final TextView tvItemName;

  public final TextView tvItemReturn;

  public final TextView tvItemTime;

  private ItemNearbymerchantBinding(QMUILinearLayout rootView, CircleImageView imgItem,
      TextView tvItemAddress, TextView tvItemDistance, TextView tvItemHire, TextView tvItemName,
      TextView tvItemReturn, TextView tvItemTime) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvItemAddress = tvItemAddress;
    this.tvItemDistance = tvItemDistance;
    this.tvItemHire = tvItemHire;
    this.tvItemName = tvItemName;
    this.tvItemReturn = tvItemReturn;
    this.tvItemTime = tvItemTime;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  public static ItemNearbymerchantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static ItemNearbymerchantBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearbymerchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNearbymerchantBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.imgItem;
      // The generic lookup is cast to CircleImageView at this assignment. A different view class
      // under imgItem therefore throws ClassCastException rather than the missing-view exception.
      CircleImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tvItemAddress;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tvItemDistance;
      TextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tvItemHire;
      TextView tvItemHire = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHire == null) {
        break missingId;
      }

      // For example, if only tvItemName is absent, the first four lookups pass. id then holds
      // R.id.tvItemName when the block is left, and the message names that id.
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemReturn;
      TextView tvItemReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturn == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // All seven children were found here, and the cast to QMUILinearLayout is the last step that
      // can throw.
      return new ItemNearbymerchantBinding((QMUILinearLayout) rootView, imgItem, tvItemAddress,
          tvItemDistance, tvItemHire, tvItemName, tvItemReturn, tvItemTime);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
