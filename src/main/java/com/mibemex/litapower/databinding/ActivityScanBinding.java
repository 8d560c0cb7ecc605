/*
 * Binds the views of the activity_scan layout to typed, non-null fields. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up seven child views by ID in a fixed order and builds the
 * instance only when every one is found. The root must be a RelativeLayout, because bind casts it
 * to that type before getRoot hands it back.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibemex.litapower.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flushBtn;

  @NonNull
  public final ImageView flushImg;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final RelativeLayout titleLeftBtn;

  @NonNull
  public final TextView tvScanHint;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flushBtn,
      @NonNull ImageView flushImg, @NonNull ImageView imgScan, @NonNull LinearLayout llManual,
      @NonNull FrameLayout rim, @NonNull RelativeLayout titleLeftBtn,
      @NonNull TextView tvScanHint) {
    this.rootView = rootView;
    this.flushBtn = flushBtn;
    this.flushImg = flushImg;
    this.imgScan = imgScan;
    this.llManual = llManual;
    this.rim = rim;
    this.titleLeftBtn = titleLeftBtn;
    this.tvScanHint = tvScanHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater size the root against parent without adding it;
    // the add is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.flushBtn;
      // If flushBtn is found but flushImg is not, id already holds R.id.flushImg when the break
      // runs, so the message names flushImg and the later views are never looked up.
      LinearLayout flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.flushImg;
      ImageView flushImg = ViewBindings.findChildViewById(rootView, id);
      if (flushImg == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.llManual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.title_left_btn;
      RelativeLayout titleLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvScanHint;
      TextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      return new ActivityScanBinding((RelativeLayout) rootView, flushBtn, flushImg, imgScan,
          llManual, rim, titleLeftBtn, tvScanHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
