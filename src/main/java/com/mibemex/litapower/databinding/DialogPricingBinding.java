/*
 * Holds typed references to the dialog_pricing layout: a LinearLayout root and one TextView. The
 * inflate overloads inflate the layout and pass the root to bind, which requires the TextView and
 * throws naming it if absent.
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

public final class DialogPricingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPricing;

  private DialogPricingBinding(LinearLayout rootView, TextView tvPricing) {
    this.rootView = rootView;
    this.tvPricing = tvPricing;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPricingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPricingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so root receives parent's layout parameters without being added. A non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPricingBinding bind(View rootView) {
    // The required child is looked up; on a miss, id names the absent view.
    int id;
    missingId: {
      id = R.id.tvPricing;
      TextView tvPricing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricing == null) {
        break missingId;
      }

      // The root is cast only after tvPricing is found. A non-LinearLayout root therefore throws
      // ClassCastException here, not the missing-view error.
      return new DialogPricingBinding((LinearLayout) rootView, tvPricing);
    }
    // With one lookup, id can only be R.id.tvPricing on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
