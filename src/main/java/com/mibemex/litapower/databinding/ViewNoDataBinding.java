/*
 * Gives typed access to the views of the view_no_data layout. inflate builds the layout and hands
 * it to bind, which looks up the required text view and, if it is absent, throws an error naming
 * the missing id. bind also works on a view inflated elsewhere.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mibemex.litapower.R;

/**
 * Binds view_no_data. llNoData is the LinearLayout root itself, so an include that gives the root
 * another id still binds; tvNoData is its text.
 */
public final class ViewNoDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llNoData;

  public final TextView tvNoData;

  private ViewNoDataBinding(LinearLayout rootView, LinearLayout llNoData, TextView tvNoData) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // layout's own root and not parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNoDataBinding bind(View rootView) {
    int id;
    // A missing child breaks out of the labelled block with id still set to that child's id, so
    // the exception below can name it.
    missingId: {
      LinearLayout llNoData = (LinearLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ViewNoDataBinding((LinearLayout) rootView, llNoData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
