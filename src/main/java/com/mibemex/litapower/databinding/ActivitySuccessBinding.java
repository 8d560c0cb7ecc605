/*
 * Gives typed access to the success screen: a LinearLayout root holding a QMUIRoundButton and two
 * TextViews, each reachable through a final field. Both inflate overloads end in bind, and callers
 * can also call bind directly on a view tree they already have. bind finds every required child
 * before the private constructor runs, so a finished instance never holds a null field.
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

import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBack;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintTwo;

  private ActivitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBack, @NonNull TextView tvHintOne,
      @NonNull TextView tvHintTwo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btnBack;
      QMUIRoundButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvHintOne;
      TextView tvHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOne == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySuccessBinding((LinearLayout) rootView, btnBack, tvHintOne, tvHintTwo);
    }
    // id still holds the last id tried. For example, if btnBack and tvHintOne are found but
    // tvHintTwo is not, the message names tvHintTwo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
