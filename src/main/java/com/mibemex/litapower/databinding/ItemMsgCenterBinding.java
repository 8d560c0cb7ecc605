/*
 * Wraps the LinearLayout root of the item_msg_center layout with no child fields, so bind only
 * checks for null and casts. inflate creates the tree, attaches it to the parent when asked, and
 * passes it on.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mibemex.litapower.R;

public final class ItemMsgCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemMsgCenterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMsgCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMsgCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMsgCenterBinding bind(View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMsgCenterBinding((LinearLayout) rootView);
  }
}
