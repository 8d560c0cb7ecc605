/*
 * Binds the base_progress_dialog2 layout to a container, a message TextView and a SpinKitView
 * spinner. inflate builds the root unattached, adds it to a parent only when asked, and passes it
 * to bind. bind looks up base_progress_dialog, base_progress_message and spin_kit in that order.
 * The first missing one stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;
import com.ws.universal.tools.loading.spinkit.SpinKitView;

public final class BaseProgressDialog2Binding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Found by id among the root's children, so it is a separate view from rootView.
   */
  public final LinearLayout baseProgressDialog;

  public final TextView baseProgressMessage;

  public final SpinKitView spinKit;

  private BaseProgressDialog2Binding(LinearLayout rootView,
                                     LinearLayout baseProgressDialog,
                                     TextView baseProgressMessage,
                                     SpinKitView spinKit) {
    this.rootView = rootView;
    this.baseProgressDialog = baseProgressDialog;
    this.baseProgressMessage = baseProgressMessage;
    this.spinKit = spinKit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseProgressDialog2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseProgressDialog2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root comes back from unattached inflation and is attached by hand; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_progress_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseProgressDialog2Binding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.base_progress_dialog;
      // Unlike the other children, this one is a container that must be a LinearLayout for the
      // cast to succeed.
      LinearLayout baseProgressDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseProgressDialog == null) {
        break missingId;
      }

      id = R.id.base_progress_message;
      TextView baseProgressMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseProgressMessage == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The root is also cast to LinearLayout, so both it and the container must have that type.
      return new BaseProgressDialog2Binding((LinearLayout) rootView, baseProgressDialog,
          baseProgressMessage, spinKit);
    }
    // The message carries the name of the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
