/*
 * Gives typed access to the activity_contact layout: a LinearLayout root with five TextViews and
 * an included title wrapped as ViewTitleBinding. Either inflate overload ends in bind, and bind
 * can also take an existing root. bind looks the six IDs up in alphabetical order and throws on
 * the first one missing.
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

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDiaService is typed as a TextView despite its prefix; the layout must declare a TextView,
   * or a subclass, at this ID.
   */
  @NonNull
  public final TextView btnDiaService;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final TextView tvDiaHttp;

  @NonNull
  public final TextView tvDiaWx;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTel;

  private ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDiaService, @NonNull ViewTitleBinding inTitle,
      @NonNull TextView tvDiaHttp, @NonNull TextView tvDiaWx, @NonNull TextView tvEmail,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnDiaService = btnDiaService;
    this.inTitle = inTitle;
    this.tvDiaHttp = tvDiaHttp;
    this.tvDiaWx = tvDiaWx;
    this.tvEmail = tvEmail;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the detached root wrapped in a binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, which bind needs as
    // its input.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // Adds the root by hand when requested; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnDiaService;
      // The generic lookup result is cast implicitly to TextView, so a Button or other TextView
      // subclass at this ID passes, while an unrelated view type throws ClassCastException on
      // assignment.
      TextView btnDiaService = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaService == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The title section is stored as a ViewTitleBinding built from the included view, not as a
      // bare View.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.tvDiaHttp;
      TextView tvDiaHttp = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaHttp == null) {
        break missingId;
      }

      id = R.id.tvDiaWx;
      TextView tvDiaWx = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaWx == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new ActivityContactBinding((LinearLayout) rootView, btnDiaService, binding_inTitle,
          tvDiaHttp, tvDiaWx, tvEmail, tvTel);
    }
    // If every view but tvTel is found, id still equals R.id.tvTel, and the message ends with a
    // name of the form package:id/tvTel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
