/*
 * Binds a LinearLayout-rooted layout to five children: a round button, an ImageView, a nested
 * title binding and two TextViews. bind looks them up in declaration order, stops at the first one
 * not found and throws a NullPointerException naming it; otherwise it returns a binding with every
 * field set. The inTitle child is held as its own ViewTitleBinding rather than as a plain view.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ActivityPayarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnDone;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * Holds the nested binding built from the view with ID inTitle, not that view itself.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSaveCode;

  private ActivityPayarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnDone, @NonNull ImageView imgQRCode,
      @NonNull ViewTitleBinding inTitle, @NonNull TextView tvMoney, @NonNull TextView tvSaveCode) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgQRCode = imgQRCode;
    this.inTitle = inTitle;
    this.tvMoney = tvMoney;
    this.tvSaveCode = tvSaveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView so the returned root
    // stays this layout's own view.
    View root = inflater.inflate(R.layout.activity_payarcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDone;
      QMUIRoundButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.inTitle;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next line.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside ViewTitleBinding.bind
      // propagates unchanged and tvMoney and tvSaveCode are never looked up.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSaveCode;
      TextView tvSaveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCode == null) {
        break missingId;
      }

      return new ActivityPayarcodeBinding((LinearLayout) rootView, btnDone, imgQRCode,
          binding_inTitle, tvMoney, tvSaveCode);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
