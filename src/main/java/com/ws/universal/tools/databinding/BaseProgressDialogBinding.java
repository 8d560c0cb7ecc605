/*
 * Binds the base_progress_dialog layout to its root, a message TextView and a SpinKitView spinner.
 * inflate builds the root unattached, adds it to a parent on request and calls bind. bind takes
 * the dialog container from the root itself, with no lookup, and then looks up
 * base_progress_message and spin_kit. It throws NullPointerException naming the first one missing.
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

public final class BaseProgressDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  public final LinearLayout baseProgressDialog;

  public final TextView baseProgressMessage;

  public final SpinKitView spinKit;

  private BaseProgressDialogBinding(LinearLayout rootView,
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

  public static BaseProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseProgressDialogBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root view itself is the dialog layout.
      LinearLayout baseProgressDialog = (LinearLayout) rootView;

      // Only two ids are checked, because the container needs no lookup.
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

      // The root is cast twice, and it throws ClassCastException if it is not a LinearLayout.
      return new BaseProgressDialogBinding((LinearLayout) rootView, baseProgressDialog,
          baseProgressMessage, spinKit);
    }
    // Names the id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
