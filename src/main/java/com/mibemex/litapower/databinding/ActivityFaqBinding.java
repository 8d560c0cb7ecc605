/*
 * Gives typed access to the activity_faq layout: a LinearLayout root with an included title
 * wrapped as ViewTitleBinding and a RecyclerView. bind resolves the two required IDs, title first,
 * and the inflate overloads create the root and then hand it to bind.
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

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding inTitle;

  /**
   * The field and its resource ID are both spelled reyData, so renaming one requires renaming the
   * other in step.
   */
  @NonNull
  public final RecyclerView reyData;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding inTitle,
      @NonNull RecyclerView reyData) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.reyData = reyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, so bind receives the LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.reyData;
      RecyclerView reyData = ViewBindings.findChildViewById(rootView, id);
      if (reyData == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different type throws before the
      // binding exists.
      return new ActivityFaqBinding((LinearLayout) rootView, binding_inTitle, reyData);
    }
    // If the title is present but the list is absent, id equals R.id.reyData, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
