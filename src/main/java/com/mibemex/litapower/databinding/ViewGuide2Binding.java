/*
 * Exposes only the LinearLayout root of the view_guide2 layout through getRoot; bind performs no
 * child lookups, so its only checks are the null test and the cast.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.mibemex.litapower.R;

public final class ViewGuide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGuide2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when attachToParent is set, added to parent afterwards;
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide2Binding bind(@NonNull View rootView) {
    // An explicit test, because the annotation alone lets a null argument through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuide2Binding((LinearLayout) rootView);
  }
}
