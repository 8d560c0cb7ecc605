/*
 * Binds the activity_image_select layout to typed fields. The inflate overloads build the layout
 * unattached, optionally add it to a parent, and hand the root to bind. bind finds the GridView,
 * the ProgressBar and the included view_layout in that order, wraps the include in a
 * ViewTitleTakephoneBinding, and throws NullPointerException with the name of the first id it
 * cannot find. As a result, no field of a built binding is null.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ActivityImageSelectBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final GridView gridViewImageSelect;

  public final ProgressBar progressBarImageSelect;

  /**
   * Binding of the included title bar, giving access to its own child views.
   */
  public final ViewTitleTakephoneBinding viewLayout;

  private ActivityImageSelectBinding(LinearLayout rootView,
                                     GridView gridViewImageSelect,
                                     ProgressBar progressBarImageSelect,
                                     ViewTitleTakephoneBinding viewLayout) {
    this.rootView = rootView;
    this.gridViewImageSelect = gridViewImageSelect;
    this.progressBarImageSelect = progressBarImageSelect;
    this.viewLayout = viewLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityImageSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it, then added manually;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImageSelectBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.grid_view_image_select;
      GridView gridViewImageSelect = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridViewImageSelect == null) {
        break missingId;
      }

      id = R.id.progress_bar_image_select;
      ProgressBar progressBarImageSelect = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarImageSelect == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }
      // This nested bind runs its own checks, so a missing title-bar child throws from there.
      ViewTitleTakephoneBinding bindingViewLayout = ViewTitleTakephoneBinding.bind(viewLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityImageSelectBinding((LinearLayout) rootView, gridViewImageSelect,
          progressBarImageSelect, bindingViewLayout);
    }
    // Reports whichever id was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
