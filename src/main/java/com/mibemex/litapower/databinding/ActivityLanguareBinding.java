/*
 * Wraps the activity_languare layout so callers get typed, non-null references to its title
 * include and its RecyclerView without repeated findViewById calls. Both inflate overloads inflate
 * the layout and hand the root to bind, which looks up each required child in a fixed order and
 * builds the instance through the private constructor. Any missing child stops binding with an
 * exception that names that ID.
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

public final class ActivityLanguareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rcyData;

  private ActivityLanguareBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding inTitle,
      @NonNull RecyclerView rcyData) {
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
  public static ActivityLanguareBinding bind(@NonNull View view) {
    // id always holds the ID currently being looked up, so after a miss leaves the labeled block
    // it names the absent view. For example, with inTitle present but rcyData missing, the message
    // reports rcyData.
    int id;
    missingId: {
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(view, id);
      if (inTitle != null) {
        ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);
        id = R.id.rcyData;
        RecyclerView rcyData = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rcyData != null) {
          // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
          // another type.
          return new ActivityLanguareBinding((LinearLayout) view, binding_inTitle, rcyData);
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLanguareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_languare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
