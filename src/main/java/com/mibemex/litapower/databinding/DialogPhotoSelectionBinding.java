/*
 * Holds typed references to the dialog_photo_selection layout: a LinearLayout root with three
 * RelativeLayout children. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the three children in declaration order and builds the instance, or throws naming the
 * first absent id. The class adds no listeners, so callers wire behaviour onto the exposed fields.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

public final class DialogPhotoSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each of the three RelativeLayout fields refers to a child that bind requires; none of them is
   * optional.
   */
  public final RelativeLayout rlDiaFeedbackCancel;

  public final RelativeLayout rlDiaFeedbackSelectAlbum;

  public final RelativeLayout rlDiaFeedbackTakePicture;

  private DialogPhotoSelectionBinding(LinearLayout rootView, RelativeLayout rlDiaFeedbackCancel,
      RelativeLayout rlDiaFeedbackSelectAlbum, RelativeLayout rlDiaFeedbackTakePicture) {
    this.rootView = rootView;
    this.rlDiaFeedbackCancel = rlDiaFeedbackCancel;
    this.rlDiaFeedbackSelectAlbum = rlDiaFeedbackSelectAlbum;
    this.rlDiaFeedbackTakePicture = rlDiaFeedbackTakePicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPhotoSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPhotoSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attach is false here, parent only contributes layout parameters. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_photo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhotoSelectionBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      // rlDiaFeedbackCancel is looked up first. If it and a later row are both missing, only
      // rlDiaFeedbackCancel is named.
      id = R.id.rlDiaFeedbackCancel;
      RelativeLayout rlDiaFeedbackCancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiaFeedbackCancel == null) {
        break missingId;
      }

      id = R.id.rlDiaFeedbackSelectAlbum;
      RelativeLayout rlDiaFeedbackSelectAlbum =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiaFeedbackSelectAlbum == null) {
        break missingId;
      }

      id = R.id.rlDiaFeedbackTakePicture;
      RelativeLayout rlDiaFeedbackTakePicture =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiaFeedbackTakePicture == null) {
        break missingId;
      }

      // The root cast comes last. A root that is a ViewGroup but not a LinearLayout passes all
      // three lookups, then throws ClassCastException here instead of the missing-view error.
      return new DialogPhotoSelectionBinding((LinearLayout) rootView, rlDiaFeedbackCancel,
          rlDiaFeedbackSelectAlbum, rlDiaFeedbackTakePicture);
    }
    // The message uses getResourceName, so for example it ends in id/rlDiaFeedbackSelectAlbum when
    // that row is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
