/*
 * Gives typed access to the user help screen: a LinearLayout root with an included title bar, a
 * LinearLayout content area and two TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each child in turn, wraps the included title in its own binding,
 * and throws naming the first id it cannot find.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

public final class ActivityUserhelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included title, not the title view itself.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private ActivityUserhelpBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding inTitle, @NonNull LinearLayout llContent,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.llContent = llContent;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. If attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_userhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserhelpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The title is wrapped as soon as it is found, before the later lookups. If a later view is
      // missing, this binding is discarded along with everything else.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityUserhelpBinding((LinearLayout) rootView, binding_inTitle, llContent, tvOne,
          tvTwo);
    }
    // If both tvOne and tvTwo are missing, only tvOne is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
