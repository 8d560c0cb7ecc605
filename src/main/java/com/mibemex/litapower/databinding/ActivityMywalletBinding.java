/*
 * Binds the activity_mywallet layout: a LinearLayout root holding a QMUIRoundButton, two
 * RecyclerViews, a SmartRefreshLayout, one LinearLayout, three RelativeLayouts and three
 * TextViews. It also holds the no-data and title includes, each wrapped in its own binding. Both
 * inflate overloads end in bind, which resolves the thirteen IDs in field order and returns an
 * instance only when all are present. Otherwise bind throws NullPointerException naming the first
 * missing ID.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

/**
 * Every field is public final and assigned once, so callers read views directly and cannot point
 * an instance at another tree.
 */
public final class ActivityMywalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRefund;

  /**
   * inNoData and inTitle hold nested bindings rather than views; their own roots are reachable
   * through those bindings' getRoot.
   */
  @NonNull
  public final ViewNoDataBinding inNoData;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcyBillData;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  @NonNull
  public final RelativeLayout rlAddCard;

  @NonNull
  public final RelativeLayout rlBillLayout;

  @NonNull
  public final RelativeLayout rlCardLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private ActivityMywalletBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRefund, @NonNull ViewNoDataBinding inNoData,
      @NonNull ViewTitleBinding inTitle, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rcyBillData, @NonNull RecyclerView rcyData,
      @NonNull SmartRefreshLayout refreshLayoutlive, @NonNull RelativeLayout rlAddCard,
      @NonNull RelativeLayout rlBillLayout, @NonNull RelativeLayout rlCardLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.inNoData = inNoData;
    this.inTitle = inTitle;
    this.llContent = llContent;
    this.rcyBillData = rcyBillData;
    this.rcyData = rcyData;
    this.refreshLayoutlive = refreshLayoutlive;
    this.rlAddCard = rlAddCard;
    this.rlBillLayout = rlBillLayout;
    this.rlCardLayout = rlCardLayout;
    this.tvBalance = tvBalance;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params during inflation. addView below attaches the
    // root when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_mywallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywalletBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched; on any failed lookup the break leaves it pointing at that
    // ID.
    int id;
    missingId: {
      id = R.id.btnRefund;
      // The cast expects a QMUIRoundButton; another view type under this ID throws
      // ClassCastException before the null check is reached.
      QMUIRoundButton btnRefund = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.inNoData;
      View inNoData = ViewBindings.findChildViewById(rootView, id);
      if (inNoData == null) {
        break missingId;
      }
      // The included layout is bound immediately, so anything that nested bind throws stops this
      // method before llContent is looked up.
      ViewNoDataBinding binding_inNoData = ViewNoDataBinding.bind(inNoData);

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rcyBillData;
      // rcyBillData and rcyData are distinct IDs of the same type; swapping them in the
      // constructor call would compile yet bind each field to the other list.
      RecyclerView rcyBillData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyBillData == null) {
        break missingId;
      }

      id = R.id.rcyData;
      RecyclerView rcyData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      SmartRefreshLayout refreshLayoutlive = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      id = R.id.rlAddCard;
      RelativeLayout rlAddCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddCard == null) {
        break missingId;
      }

      id = R.id.rlBillLayout;
      RelativeLayout rlBillLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBillLayout == null) {
        break missingId;
      }

      id = R.id.rlCardLayout;
      RelativeLayout rlCardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCardLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Several neighbours share a
      // type, such as the three RelativeLayouts, so the compiler would not catch a swap.
      return new ActivityMywalletBinding((LinearLayout) rootView, btnRefund, binding_inNoData,
          binding_inTitle, llContent, rcyBillData, rcyData, refreshLayoutlive, rlAddCard,
          rlBillLayout, rlCardLayout, tvBalance, tvOne, tvTwo);
    }
    // Example: with tvTwo absent, every earlier lookup succeeds, id ends as R.id.tvTwo, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
