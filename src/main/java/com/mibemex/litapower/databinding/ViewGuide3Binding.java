/*
 * Binds the view_guide3 layout, a LinearLayout root with one QMUIRoundButton under the GetStarted
 * id. inflate passes the inflated tree to bind, which fetches the button by id. If the button is
 * absent, bind throws a NullPointerException carrying the id's resource name, so the public field
 * is never null.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ViewGuide3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton GetStarted;

  private ViewGuide3Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton GetStarted) {
    this.rootView = rootView;
    this.GetStarted = GetStarted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_guide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.GetStarted;
      // The found view is assigned to QMUIRoundButton, so a view of another type at this id throws
      // ClassCastException instead of reaching the null check.
      QMUIRoundButton GetStarted = ViewBindings.findChildViewById(rootView, id);
      if (GetStarted == null) {
        break missingId;
      }

      return new ViewGuide3Binding((LinearLayout) rootView, GetStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
