/*
 * Gives typed access to the activity_billing layout: a LinearLayout root, an included title
 * wrapped as ViewTitleBinding, a RecyclerView, a SmartRefreshLayout and a ViewStub. Both inflate
 * overloads funnel into bind. bind resolves the four required IDs in alphabetical order and
 * constructs the binding only after all of them are found.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

public final class ActivityBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  /**
   * Once the stub is inflated it replaces itself in the hierarchy, so this field keeps pointing at
   * the stub object and not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  private ActivityBillingBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding inTitle,
      @NonNull RecyclerView rcyData, @NonNull SmartRefreshLayout refreshLayoutlive,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself; attaching,
    // if requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // ViewTitleBinding.bind runs before the remaining lookups, so anything it throws surfaces
      // before rcyData is checked.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // bind must run before the stub is inflated: an inflated stub is no longer in the hierarchy,
      // and this lookup would then return null and end in the exception below.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityBillingBinding((LinearLayout) rootView, binding_inTitle, rcyData,
          refreshLayoutlive, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
