/*
 * Binds the dialog_feedback_add layout, a LinearLayout root with three RelativeLayout children:
 * rlDiaFeedbackCancel, rlDiaFeedbackSelectAlbum and rlDiaFeedbackTakePicture. Both inflate
 * overloads end in bind, which fetches all three by id before building the instance.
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

public final class DialogFeedbackAddBinding implements ViewBinding {
  public final RelativeLayout rlDiaFeedbackCancel;

  public final RelativeLayout rlDiaFeedbackSelectAlbum;

  public final RelativeLayout rlDiaFeedbackTakePicture;

  private final LinearLayout rootView;

  private DialogFeedbackAddBinding(LinearLayout rootView,
      RelativeLayout rlDiaFeedbackCancel,
      RelativeLayout rlDiaFeedbackSelectAlbum,
      RelativeLayout rlDiaFeedbackTakePicture) {
    this.rootView = rootView;
    this.rlDiaFeedbackCancel = rlDiaFeedbackCancel;
    this.rlDiaFeedbackSelectAlbum = rlDiaFeedbackSelectAlbum;
    this.rlDiaFeedbackTakePicture = rlDiaFeedbackTakePicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays unattached and gets no layout params from a
   * container.
   */
  public static DialogFeedbackAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFeedbackAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each search is preceded by storing its id. If rlDiaFeedbackSelectAlbum is missing, the break
   * leaves id equal to R.id.rlDiaFeedbackSelectAlbum, and the thrown NullPointerException carries
   * that resource's name. A child of a different class than its cast raises ClassCastException
   * instead.
   */
  public static DialogFeedbackAddBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rlDiaFeedbackCancel;
      RelativeLayout rlDiaFeedbackCancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiaFeedbackCancel == null) {
        break missingId;
      }

      id = R.id.rlDiaFeedbackSelectAlbum;
      RelativeLayout rlDiaFeedbackSelectAlbum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiaFeedbackSelectAlbum == null) {
        break missingId;
      }

      id = R.id.rlDiaFeedbackTakePicture;
      RelativeLayout rlDiaFeedbackTakePicture = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiaFeedbackTakePicture == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null.
      return new DialogFeedbackAddBinding((LinearLayout) rootView, rlDiaFeedbackCancel,
          rlDiaFeedbackSelectAlbum, rlDiaFeedbackTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
