/*
 * Gives typed access to the views of the activity_allhtml layout: a LinearLayout root, an included
 * title section wrapped as a ViewTitleBinding, and a WebView. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing root to bind. Both paths end in bind,
 * which resolves each required child and builds the instance only when every one is present.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

public final class ActivityAllhtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding inTtitle;

  @NonNull
  public final WebView webView;

  private ActivityAllhtmlBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding inTtitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.inTtitle = inTtitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllhtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout params and stays detached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllhtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View as the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_allhtml, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllhtmlBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.inTtitle;
      View inTtitle = ViewBindings.findChildViewById(rootView, id);
      if (inTtitle == null) {
        break missingId;
      }
      // The binding stores the ViewTitleBinding built from the included view, not the raw View, so
      // callers reach the title section through that nested binding.
      ViewTitleBinding binding_inTtitle = ViewTitleBinding.bind(inTtitle);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAllhtmlBinding((LinearLayout) rootView, binding_inTtitle, webView);
    }
    // id still holds the last ID assigned before the break, so if only webView is absent the
    // message ends with a name of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
