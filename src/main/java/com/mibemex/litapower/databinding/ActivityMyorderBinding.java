/*
 * Binds the activity_myorder layout with the same shape as ActivityMsgcenterBinding. Under a
 * LinearLayout root it holds no-data and title includes wrapped in their own bindings, one
 * RecyclerView and one SmartRefreshLayout. Both inflate overloads inflate the layout and call
 * bind, which resolves the IDs in a fixed order and throws NullPointerException at the first one
 * absent. A returned object therefore always has all four fields set.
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

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

/**
 * Fields are final and set only by the private constructor, which bind calls after every lookup
 * has succeeded.
 */
public final class ActivityMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewNoDataBinding inNoData;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  private ActivityMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewNoDataBinding inNoData, @NonNull ViewTitleBinding inTitle,
      @NonNull RecyclerView rcyData, @NonNull SmartRefreshLayout refreshLayoutlive) {
    this.rootView = rootView;
    this.inNoData = inNoData;
    this.inTitle = inTitle;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes be resolved
    // against the parent without adding it; adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inNoData;
      View inNoData = ViewBindings.findChildViewById(rootView, id);
      if (inNoData == null) {
        break missingId;
      }
      ViewNoDataBinding binding_inNoData = ViewNoDataBinding.bind(inNoData);

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // ViewTitleBinding.bind runs on the included view right after it is found, before rcyData is
      // checked.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      return new ActivityMyorderBinding((LinearLayout) rootView, binding_inNoData, binding_inTitle,
          rcyData, refreshLayoutlive);
    }
    // Example: a layout lacking refreshLayoutlive leaves id = R.id.refreshLayoutlive, so the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
