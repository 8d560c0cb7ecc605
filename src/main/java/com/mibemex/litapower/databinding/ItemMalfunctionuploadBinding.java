/*
 * Binds the item_malfunctionupload layout: a LinearLayout root containing a CircleImageView, an
 * ImageView and a RelativeLayout. bind looks up those three children by id. imgItemUpload is the
 * root itself, so getRoot and imgItemUpload return one object. Any absent child stops the binding
 * with a NullPointerException that names its id.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.headimgview.CircleImageView;
import com.mibemex.litapower.R;

public final class ItemMalfunctionuploadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView imgItemAdd;

  public final ImageView imgItemClose;

  /**
   * The same object as rootView, set by casting the root rather than by an id lookup.
   */
  public final LinearLayout imgItemUpload;

  public final RelativeLayout rlLayout;

  private ItemMalfunctionuploadBinding(LinearLayout rootView, CircleImageView imgItemAdd,
      ImageView imgItemClose, LinearLayout imgItemUpload, RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.imgItemAdd = imgItemAdd;
    this.imgItemClose = imgItemClose;
    this.imgItemUpload = imgItemUpload;
    this.rlLayout = rlLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMalfunctionuploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMalfunctionuploadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_malfunctionupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMalfunctionuploadBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.imgItemAdd;
      // findChildViewById is generic, so its result is cast to CircleImageView at this assignment.
      // A view of another class under this id throws ClassCastException and never reaches the null
      // check.
      CircleImageView imgItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAdd == null) {
        break missingId;
      }

      id = R.id.imgItemClose;
      ImageView imgItemClose = ViewBindings.findChildViewById(rootView, id);
      if (imgItemClose == null) {
        break missingId;
      }

      // There is no lookup or null check here, since the root cannot be absent. A root of another
      // type fails this cast with ClassCastException.
      LinearLayout imgItemUpload = (LinearLayout) rootView;

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      return new ItemMalfunctionuploadBinding((LinearLayout) rootView, imgItemAdd, imgItemClose,
          imgItemUpload, rlLayout);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
