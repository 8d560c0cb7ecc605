/*
 * Binds the activity_picture_selector layout: an included title bar and a RecyclerView list.
 * inflate builds the root unattached, adds it to a parent only when asked, and calls bind. bind
 * looks up in_title first and binds it as a ViewTitleTakephoneBinding before it checks rv_list.
 * Either missing view throws NullPointerException naming its id.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ActivityPictureSelectorBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar layout.
   */
  public final ViewTitleTakephoneBinding inTitle;

  public final RecyclerView rvList;

  private ActivityPictureSelectorBinding(LinearLayout rootView,
                                         ViewTitleTakephoneBinding inTitle,
                                         RecyclerView rvList) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.rvList = rvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPictureSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is this layout's root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureSelectorBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The include is bound before rv_list is checked, so an error in the title bar is reported
      // even if the list is also missing.
      ViewTitleTakephoneBinding bindingInTitle = ViewTitleTakephoneBinding.bind(inTitle);

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityPictureSelectorBinding((LinearLayout) rootView, bindingInTitle, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
