/*
 * Gives typed access to the activity_country layout, whose root is a RelativeLayout holding a
 * CardView, an EditText, a RecyclerView and an included title wrapped as ViewTitleBinding. Either
 * inflate overload delegates to bind, which checks the four required IDs in alphabetical order. If
 * any one is missing, bind throws and no instance is created.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

public final class ActivityCountryBinding implements ViewBinding {
  /**
   * Unlike the other screens here the root is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rlRecycleView;

  private ActivityCountryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull EditText etSearch, @NonNull ViewTitleBinding inTitle,
      @NonNull RecyclerView rlRecycleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etSearch = etSearch;
    this.inTitle = inTitle;
    this.rlRecycleView = rlRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use RelativeLayout methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the detached root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the RelativeLayout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The included title is kept as a nested ViewTitleBinding, so its child views are reached
      // through inTitle.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.rlRecycleView;
      RecyclerView rlRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycleView == null) {
        break missingId;
      }

      // The cast is to RelativeLayout here; a root of any other type throws ClassCastException.
      return new ActivityCountryBinding((RelativeLayout) rootView, cardView, etSearch,
          binding_inTitle, rlRecycleView);
    }
    // id holds the ID of the lookup that failed, for example R.id.etSearch when cardView exists
    // but etSearch does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
