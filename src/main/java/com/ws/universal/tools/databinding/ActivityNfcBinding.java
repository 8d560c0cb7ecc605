/*
 * Binds the activity_nfc layout to its clear button and text view. inflate builds the root
 * unattached, adds it to a parent on request and calls bind. bind checks btn_clean and then
 * tv_show_nfc, throwing NullPointerException with the resource name of the first missing one.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ActivityNfcBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button btnClean;

  public final TextView tvShowNfc;

  private ActivityNfcBinding(LinearLayout rootView, Button btnClean,
                             TextView tvShowNfc) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.tvShowNfc = tvShowNfc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNfcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNfcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNfcBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_clean;
      Button btnClean = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.tv_show_nfc;
      TextView tvShowNfc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowNfc == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityNfcBinding((LinearLayout) rootView, btnClean, tvShowNfc);
    }
    // Because id is reassigned before each lookup, it holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
