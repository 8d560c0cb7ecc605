/*
 * Binds the nearby seller details layout to typed references for its RelativeLayout root and
 * fourteen child views, eight of them TextViews. Callers either use an inflate overload, which
 * builds the view tree and hands its root to bind, or pass an existing tree straight to bind. bind
 * looks up every child in a fixed order and calls the private constructor only once all fourteen
 * are found, so a constructed binding never holds a null field. The first ID that cannot be found
 * ends the search with a NullPointerException that names that resource.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.youth.banner.Banner;
import com.mibemex.litapower.R;

public final class ActivityNearbysellerinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUILinearLayout btnSubmit;

  @NonNull
  public final QMUILinearLayout llLayout;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RelativeLayout titleLeftBtn;

  @NonNull
  public final TextView tvHire;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSellerAddress;

  @NonNull
  public final TextView tvSellerDstance;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerPhone;

  @NonNull
  public final TextView tvSellerTel;

  @NonNull
  public final TextView tvSellerTime;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance; it only
   * stores the references it receives.
   */
  private ActivityNearbysellerinfoBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull QMUILinearLayout btnSubmit, @NonNull QMUILinearLayout llLayout,
      @NonNull LinearLayout llLayout2, @NonNull RelativeLayout mRelativeLayout,
      @NonNull RelativeLayout titleLeftBtn, @NonNull TextView tvHire, @NonNull TextView tvReturn,
      @NonNull TextView tvSellerAddress, @NonNull TextView tvSellerDstance,
      @NonNull TextView tvSellerName, @NonNull TextView tvSellerPhone,
      @NonNull TextView tvSellerTel, @NonNull TextView tvSellerTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSubmit = btnSubmit;
    this.llLayout = llLayout;
    this.llLayout2 = llLayout2;
    this.mRelativeLayout = mRelativeLayout;
    this.titleLeftBtn = titleLeftBtn;
    this.tvHire = tvHire;
    this.tvReturn = tvReturn;
    this.tvSellerAddress = tvSellerAddress;
    this.tvSellerDstance = tvSellerDstance;
    this.tvSellerName = tvSellerName;
    this.tvSellerPhone = tvSellerPhone;
    this.tvSellerTel = tvSellerTel;
    this.tvSellerTime = tvSellerTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbysellerinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached; the caller must place getRoot() in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbysellerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params and
    // the view is added by hand below; this keeps the returned root equal to the layout's own top
    // view rather than parent.
    View root = inflater.inflate(R.layout.activity_nearbysellerinfo, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbysellerinfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the block ends in a
    // return, so the throw is reached only through a break.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and yields null when no descendant carries the
      // ID.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      QMUILinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llLayout;
      QMUILinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llLayout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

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

      id = R.id.tvHire;
      TextView tvHire = ViewBindings.findChildViewById(rootView, id);
      if (tvHire == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSellerAddress;
      TextView tvSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAddress == null) {
        break missingId;
      }

      id = R.id.tvSellerDstance;
      TextView tvSellerDstance = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerDstance == null) {
        break missingId;
      }

      id = R.id.tvSellerName;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tvSellerPhone;
      TextView tvSellerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerPhone == null) {
        break missingId;
      }

      id = R.id.tvSellerTel;
      TextView tvSellerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTel == null) {
        break missingId;
      }

      id = R.id.tvSellerTime;
      TextView tvSellerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTime == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityNearbysellerinfoBinding((RelativeLayout) rootView, banner, btnSubmit,
          llLayout, llLayout2, mRelativeLayout, titleLeftBtn, tvHire, tvReturn, tvSellerAddress,
          tvSellerDstance, tvSellerName, tvSellerPhone, tvSellerTel, tvSellerTime);
    }
    // Example: if banner is found but btnSubmit is not, id still holds R.id.btnSubmit, so the
    // message carries btnSubmit's full resource name. The local String shares its name with the
    // label, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
