/*
 * Binds the activity_selectbank layout, which has an embedded title bar and a list, to typed
 * non-null fields. Both inflate methods inflate the layout and pass its root to bind. bind checks
 * the title first, wraps it in its own binding, then checks the list, and throws naming the first
 * missing ID.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySelectbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rcyData;

  private ActivitySelectbankBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding inTitle, @NonNull RecyclerView rcyData) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.rcyData = rcyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectbankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_selectbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectbankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        // A missing title stops the block here, so rcyData is not checked and the message names
        // inTitle.
        break missingId;
      }
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivitySelectbankBinding((LinearLayout) rootView, binding_inTitle, rcyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
