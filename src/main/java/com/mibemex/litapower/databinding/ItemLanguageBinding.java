/*
 * Binds the item_language layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all are found; otherwise it throws
 * an exception naming the first absent id.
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

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView imgItemChoose;

  public final TextView tvItemName;

  private ItemLanguageBinding(LinearLayout rootView, ImageView imgItemChoose, TextView tvItemName) {
    this.rootView = rootView;
    this.imgItemChoose = imgItemChoose;
    this.tvItemName = tvItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the item view as the inflated result, and it is attached afterwards only
    // on request. A true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLanguageBinding bind(View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.imgItemChoose;
      ImageView imgItemChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgItemChoose == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemLanguageBinding((LinearLayout) rootView, imgItemChoose, tvItemName);
    }
    // getResourceName gives "package:id/entry", for example "com.mibemex.litapower:id/tvItemName", so
    // the message names the first id not found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
