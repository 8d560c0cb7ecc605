/*
 * Wraps the banner_image layout, whose root is itself the only view of interest, so the binding
 * holds one ImageView under two names.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.mibemex.litapower.R;

public final class BannerImageBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView imgBanner;

  private BannerImageBinding(ImageView rootView, ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static BannerImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child search is done: the root is cast to ImageView and stored as both rootView and
   * imgBanner, so the two refer to the same object. The explicit null check is needed because
   * casting null succeeds silently and would produce a binding of nulls.
   */
  public static BannerImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgBanner = (ImageView) rootView;
    return new BannerImageBinding(imgBanner, imgBanner);
  }
}
