/*
 * Binds the views of the activity_sellerlist layout, including a title bar, a search box inside a
 * card, a pull-to-refresh container and a list, to typed non-null fields. Both inflate methods
 * inflate the layout and pass its root to bind, which also works on a root inflated elsewhere.
 * bind looks up six IDs in order, wraps the title in its own binding, and throws naming the first
 * missing ID. The root must be a LinearLayout because of the cast.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySellerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  /**
   * A nested binding for the included title layout; the title's views are reached through it.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rcyData;

  /**
   * A SmartRefreshLayout from the refresh library, so the layout must declare that class under
   * this ID or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * The androidx appcompat SearchView, not android.widget.SearchView; the layout must use the
   * appcompat class, since the lookup result is cast to this type.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Private, so instances come only from bind with views already checked for null.
   */
  private ActivitySellerlistBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSearch, @NonNull ViewTitleBinding inTitle,
      @NonNull RecyclerView rcyData, @NonNull SmartRefreshLayout refreshLayoutlive,
      @NonNull RelativeLayout rlTab, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.inTitle = inTitle;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
    this.rlTab = rlTab;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the add happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_sellerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cardSearch;
      // With cardSearch present but refreshLayoutlive missing, id is R.id.refreshLayoutlive at the
      // break, so the message names it and rlTab and searchView are skipped.
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Only this wrapper, not the raw view, is stored in the inTitle field.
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

      id = R.id.rlTab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivitySellerlistBinding((LinearLayout) rootView, cardSearch, binding_inTitle,
          rcyData, refreshLayoutlive, rlTab, searchView);
    }
    // id still holds the ID that failed, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
