/*
 * Binds the crop_layout_done_cancel layout to its cancel and done FrameLayouts. inflate builds the
 * root unattached, attaches it to a parent only on request, and hands it to bind. bind checks
 * btn_cancel and then btn_done, throwing NullPointerException named after the first missing id.
 * The crop screen uses this class for its included bar.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class CropLayoutDoneCancelBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FrameLayout btnCancel;

  public final FrameLayout btnDone;

  private CropLayoutDoneCancelBinding(LinearLayout rootView,
                                      FrameLayout btnCancel,
                                      FrameLayout btnDone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CropLayoutDoneCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CropLayoutDoneCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root, and a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.crop_layout_done_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CropLayoutDoneCancelBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      FrameLayout btnCancel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      FrameLayout btnDone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CropLayoutDoneCancelBinding((LinearLayout) rootView, btnCancel, btnDone);
    }
    // The resource name of the id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
