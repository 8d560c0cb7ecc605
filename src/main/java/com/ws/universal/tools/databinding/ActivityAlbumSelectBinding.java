/*
 * Binds the activity_album_select layout to typed fields. Both inflate overloads build the layout
 * unattached, add it to a parent only on request, and pass its root to bind. bind looks up the
 * grid, the progress bar and the included view_layout in that order and wraps the include in its
 * own ViewTitleTakephoneBinding. It throws NullPointerException naming the first missing id, so
 * the fields set here are never null.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ActivityAlbumSelectBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RecyclerView gridViewAlbumSelect;

  public final ProgressBar progressBarAlbumSelect;

  /**
   * Child binding for the included title bar; its views are reached through this object.
   */
  public final ViewTitleTakephoneBinding viewLayout;

  private ActivityAlbumSelectBinding(RelativeLayout rootView,
                                     RecyclerView gridViewAlbumSelect,
                                     ProgressBar progressBarAlbumSelect,
                                     ViewTitleTakephoneBinding viewLayout) {
    this.rootView = rootView;
    this.gridViewAlbumSelect = gridViewAlbumSelect;
    this.progressBarAlbumSelect = progressBarAlbumSelect;
    this.viewLayout = viewLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAlbumSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAlbumSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's root, which is then attached by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_album_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAlbumSelectBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.grid_view_album_select;
      RecyclerView gridViewAlbumSelect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbumSelect == null) {
        break missingId;
      }

      id = R.id.progress_bar_album_select;
      ProgressBar progressBarAlbumSelect = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarAlbumSelect == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }
      // The included layout is checked by its own bind, which can throw for its own missing
      // children.
      ViewTitleTakephoneBinding bindingViewLayout = ViewTitleTakephoneBinding.bind(viewLayout);

      // The cast needs the root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ActivityAlbumSelectBinding((RelativeLayout) rootView, gridViewAlbumSelect,
          progressBarAlbumSelect, bindingViewLayout);
    }
    // The id that failed last is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
