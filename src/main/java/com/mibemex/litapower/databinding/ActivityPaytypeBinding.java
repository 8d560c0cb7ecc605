/*
 * Binds a RelativeLayout-rooted layout to eight children: a NestedScrollView, a RecyclerView, a
 * FrameLayout, four TextViews and a nested title binding. Callers get an instance from inflate,
 * which creates the tree and passes it on, or from bind on a tree they already have. bind checks
 * each child in order and creates the object only when all are found; the first failure throws a
 * NullPointerException naming that ID. The inTitle child is stored as a ViewTitleBinding built
 * from the found view.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

public final class ActivityPaytypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type; where a simple name could mean either, Java takes it
   * as the variable, so in expressions inside this class NestedScrollView refers to this field,
   * not the class.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  /**
   * Typed as TextView, so the view at this ID must be a TextView even though it is used under a
   * button-like name.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webAuto;

  private ActivityPaytypeBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull TextView btnConfirm,
      @NonNull ViewTitleBinding inTitle, @NonNull RecyclerView rcyData, @NonNull TextView tvMoney,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvTitle,
      @NonNull FrameLayout webAuto) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.btnConfirm = btnConfirm;
    this.inTitle = inTitle;
    this.rcyData = rcyData;
    this.tvMoney = tvMoney;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTitle = tvTitle;
    this.webAuto = webAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent only shapes the layout params, and attaching is done by
    // addView so the return value stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_paytype, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.NestedScrollView;
      // The local variable obscures the type name the same way, so from here on the simple name
      // means this variable in expressions.
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // A failure inside this nested bind is not routed through the missingId label, so it
      // surfaces as whatever that method throws.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webAuto;
      // webAuto is only checked to exist as a FrameLayout; nothing here places content in it.
      FrameLayout webAuto = ViewBindings.findChildViewById(rootView, id);
      if (webAuto == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ActivityPaytypeBinding((RelativeLayout) rootView, NestedScrollView, btnConfirm,
          binding_inTitle, rcyData, tvMoney, tvPaymentMethod, tvTitle, webAuto);
    }
    // Example: if rcyData is absent, id is R.id.rcyData when the break happens, so the message
    // names rcyData and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
