/*
 * Wraps the view_line layout, whose root is kept as a plain View, so bind needs no cast and
 * accepts any non-null view. ItemUsinghelpBinding uses bind here to wrap its included line view.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.mibemex.litapower.R;

public final class ViewLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineBinding(rootView);
  }
}
