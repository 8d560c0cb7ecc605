/*
 * Binds the item_orderinfo layout: a QMUILinearLayout root with a CircleImageView and three
 * TextViews. Both inflate overloads end in bind, which resolves the four children by id in order
 * and returns a binding holding them and the root. An absent child ends the lookups and becomes a
 * NullPointerException naming its id.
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

public final class ItemOrderinfoBinding implements ViewBinding {
  /**
   * The same instance that bind received, typed as QMUILinearLayout for getRoot.
   */
  private final QMUILinearLayout rootView;

  public final CircleImageView imgItem;

  public final TextView tvItemAddress;

  public final TextView tvItemDistance;

  public final TextView tvItemName;

  private ItemOrderinfoBinding(QMUILinearLayout rootView, CircleImageView imgItem,
      TextView tvItemAddress, TextView tvItemDistance, TextView tvItemName) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvItemAddress = tvItemAddress;
    this.tvItemDistance = tvItemDistance;
    this.tvItemName = tvItemName;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderinfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemOrderinfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the item root; the parent is used here only for layout
    // params.
    View root = inflater.inflate(R.layout.item_orderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderinfoBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With imgItem present and tvItemAddress
      // absent, the block is left after the second lookup.
      id = R.id.imgItem;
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

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a QMUILinearLayout.
      return new ItemOrderinfoBinding((QMUILinearLayout) rootView, imgItem, tvItemAddress,
          tvItemDistance, tvItemName);
    }
    // Throws NullPointerException with a message such as "Missing required view with ID:
    // com.mibemex.litapower:id/tvItemName".
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
