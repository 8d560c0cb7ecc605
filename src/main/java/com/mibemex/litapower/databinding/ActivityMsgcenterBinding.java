/*
 * Maps the activity_msgcenter layout onto typed parts: two included layouts wrapped as
 * ViewNoDataBinding and ViewTitleBinding, a RecyclerView and a SmartRefreshLayout. inflate
 * produces the view tree and delegates to bind. bind resolves the four IDs in order and either
 * builds the object through the private constructor or throws NullPointerException naming the
 * first ID it could not find.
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

public final class ActivityMsgcenterBinding implements ViewBinding {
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

  private ActivityMsgcenterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMsgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_msgcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgcenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inNoData;
      // The included layout is fetched as a plain View and handed to ViewNoDataBinding.bind, whose
      // result is what the inNoData field stores.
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

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMsgcenterBinding((LinearLayout) rootView, binding_inNoData, binding_inTitle,
          rcyData, refreshLayoutlive);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
