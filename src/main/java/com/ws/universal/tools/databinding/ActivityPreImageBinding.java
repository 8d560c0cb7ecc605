/*
 * Binds the activity_pre_image layout: an included title bar and a ViewPager. inflate creates the
 * root unattached, attaches it to the parent only on request, and passes it to bind. bind resolves
 * in_title first and wraps it in a ViewTitleTakephoneBinding, then finds rv_img_page. It throws
 * NullPointerException with the resource name of the first missing view.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ActivityPreImageBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ViewTitleTakephoneBinding inTitle;

  /**
   * Despite the rv prefix, this field is a ViewPager.
   */
  public final ViewPager rvImgPage;

  private ActivityPreImageBinding(RelativeLayout rootView,
                                  ViewTitleTakephoneBinding inTitle,
                                  ViewPager rvImgPage) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.rvImgPage = rvImgPage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPreImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreImageBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Errors inside the included layout come from this nested bind before the pager is checked.
      ViewTitleTakephoneBinding bindingInTitle = ViewTitleTakephoneBinding.bind(inTitle);

      id = R.id.rv_img_page;
      ViewPager rvImgPage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (rvImgPage == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout.
      return new ActivityPreImageBinding((RelativeLayout) rootView, bindingInTitle, rvImgPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
