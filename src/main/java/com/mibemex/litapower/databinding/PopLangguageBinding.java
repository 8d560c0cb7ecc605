/*
 * Gives typed access to the pop_langguage layout, a LinearLayout root holding one RecyclerView.
 * inflate inflates the layout and passes it to bind, which finds the RecyclerView by id and throws
 * a NullPointerException naming that id if it is absent.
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

import com.mibemex.litapower.R;

public final class PopLangguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is exposed; no adapter or layout manager is set on it here, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rcyLanguageData;

  private PopLangguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyLanguageData) {
    this.rootView = rootView;
    this.rcyLanguageData = rcyLanguageData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLangguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLangguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_langguage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLangguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcyLanguageData;
      RecyclerView rcyLanguageData = ViewBindings.findChildViewById(rootView, id);
      if (rcyLanguageData == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new PopLangguageBinding((LinearLayout) rootView, rcyLanguageData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
