/*
 * Binds the crop_activity_crop layout to a CropImageView and an included done/cancel bar. inflate
 * builds the root unattached, adds it to a parent only when asked, and calls bind. bind finds
 * crop_image, then done_cancel_bar, and wraps the bar in a CropLayoutDoneCancelBinding. The first
 * missing view is reported by resource name in a NullPointerException.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;
import com.ws.universal.tools.takephoto.crop.CropImageView;

public final class CropActivityCropBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final CropImageView cropImage;

  /**
   * Nested binding for the included bar; its buttons are reached through this object.
   */
  public final CropLayoutDoneCancelBinding doneCancelBar;

  private CropActivityCropBinding(RelativeLayout rootView,
                                  CropImageView cropImage,
                                  CropLayoutDoneCancelBinding doneCancelBar) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.doneCancelBar = doneCancelBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CropActivityCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CropActivityCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns this root because it is not attached here; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.crop_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CropActivityCropBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.crop_image;
      CropImageView cropImage = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.done_cancel_bar;
      View doneCancelBar = ViewBindings.findChildViewById(rootView, id);
      if (doneCancelBar == null) {
        break missingId;
      }
      // The nested bind checks the bar's own buttons and can throw for them.
      CropLayoutDoneCancelBinding bindingDoneCancelBar =
          CropLayoutDoneCancelBinding.bind(doneCancelBar);

      // The root must be a RelativeLayout or this cast throws.
      return new CropActivityCropBinding((RelativeLayout) rootView, cropImage,
          bindingDoneCancelBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
