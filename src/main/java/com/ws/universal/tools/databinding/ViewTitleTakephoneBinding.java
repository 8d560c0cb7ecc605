/*
 * Binds the views of the view_title_takephone layout: a LinearLayout root holding two
 * RelativeLayouts and two TextViews. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by id and hands them to the private constructor, so every
 * instance holds non-null views from one inflated tree.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ViewTitleTakephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RelativeLayout titleLeftBtn;

  @NonNull
  public final TextView titleRightBtn;

  @NonNull
  public final TextView titleTextTv;

  private ViewTitleTakephoneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRelativeLayout, @NonNull RelativeLayout titleLeftBtn,
      @NonNull TextView titleRightBtn, @NonNull TextView titleTextTv) {
    this.rootView = rootView;
    this.mRelativeLayout = mRelativeLayout;
    this.titleLeftBtn = titleLeftBtn;
    this.titleRightBtn = titleRightBtn;
    this.titleTextTv = titleTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleTakephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleTakephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_takephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleTakephoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the lookup that
    // failed, so the code after the block runs only for a missing view. For example, if
    // title_right_btn is absent, the first two lookups succeed and the message names
    // title_right_btn.
    missingId: {
      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.title_left_btn;
      RelativeLayout titleLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_right_btn;
      TextView titleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBtn == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewTitleTakephoneBinding((LinearLayout) rootView, mRelativeLayout, titleLeftBtn,
          titleRightBtn, titleTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
