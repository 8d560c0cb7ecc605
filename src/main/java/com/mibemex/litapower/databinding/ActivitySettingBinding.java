/*
 * Binds the views of the activity_setting layout, a title bar, six clickable rows, an exit button
 * and a text view, to typed non-null fields. Both inflate methods inflate the layout and pass its
 * root to bind, which also accepts a root inflated elsewhere. bind looks up nine IDs in a fixed
 * order, wraps the title in its own binding, and throws naming the first ID it cannot find. Only
 * when all are found does it build the instance, casting the root to RelativeLayout.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Starts with a capital letter because it mirrors R.id.RlPrivacy; the field and the layout ID
   * must change together.
   */
  @NonNull
  public final RelativeLayout RlPrivacy;

  @NonNull
  public final QMUIRoundButton btnExit;

  /**
   * A nested binding for the included title layout rather than the included root view.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlPwdChange;

  @NonNull
  public final RelativeLayout rlService;

  /**
   * Plain TextView field looked up from R.id.tvGcsize; like every other field here it is non-null
   * once bind returns.
   */
  @NonNull
  public final TextView tvGcsize;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has found.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlPrivacy, @NonNull QMUIRoundButton btnExit,
      @NonNull ViewTitleBinding inTitle, @NonNull RelativeLayout rlCheckUpdate,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlPwdChange, @NonNull RelativeLayout rlService,
      @NonNull TextView tvGcsize) {
    this.rootView = rootView;
    this.RlPrivacy = RlPrivacy;
    this.btnExit = btnExit;
    this.inTitle = inTitle;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlClearCache = rlClearCache;
    this.rlLanguage = rlLanguage;
    this.rlPwdChange = rlPwdChange;
    this.rlService = rlService;
    this.tvGcsize = tvGcsize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.RlPrivacy;
      // Lookups run in field order; if both RlPrivacy and tvGcsize are missing, the break happens
      // here and only RlPrivacy is named.
      RelativeLayout RlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (RlPrivacy == null) {
        break missingId;
      }

      id = R.id.btnExit;
      QMUIRoundButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The raw title view is wrapped at once, and only the wrapper reaches the constructor.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.rlCheckUpdate;
      RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rlClearCache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rlPwdChange;
      RelativeLayout rlPwdChange = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdChange == null) {
        break missingId;
      }

      id = R.id.rlService;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tvGcsize;
      TextView tvGcsize = ViewBindings.findChildViewById(rootView, id);
      if (tvGcsize == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, matching the type
      // getRoot returns.
      return new ActivitySettingBinding((RelativeLayout) rootView, RlPrivacy, btnExit,
          binding_inTitle, rlCheckUpdate, rlClearCache, rlLanguage, rlPwdChange, rlService, tvGcsize);
    }
    // id still holds the ID whose lookup failed, which getResourceName turns into the full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
