/*
 * Gives typed access to the user info screen: a RelativeLayout root with an included title bar, an
 * avatar and its loading images, three LinearLayout rows, text views and one editable user name
 * field. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * fourteen children in alphabetical order of field name, wraps the included title in its own
 * binding, and throws naming the first id it cannot find. A successfully built instance therefore
 * has every field non-null.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.mibemex.litapower.R;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final HeadImageView imgMeHead;

  /**
   * Holds the binding of the included title, so title widgets are reached through this object, not
   * through this class's fields.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final LinearLayout llBtnUpdateEmail;

  @NonNull
  public final LinearLayout llBtnUpdatePhone;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView loadingAvatar;

  @NonNull
  public final ImageView loadingHeadBackground;

  @NonNull
  public final RelativeLayout rlMeHead;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmail;

  /**
   * The field name mirrors the resource id tvPhoen exactly. Renaming one without the other breaks
   * the lookup in bind.
   */
  @NonNull
  public final TextView tvPhoen;

  /**
   * Despite its tv prefix, this is an EditText, so the text it shows can be edited by the user.
   */
  @NonNull
  public final EditText tvUserName;

  /**
   * Instances are made only by bind. Several neighbouring parameters share a type, such as btnExit
   * and btnLogout as TextViews, so a swapped argument compiles without error.
   */
  private ActivityUserinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView btnLogout, @NonNull HeadImageView imgMeHead,
      @NonNull ViewTitleBinding inTitle, @NonNull LinearLayout llBtnUpdateEmail,
      @NonNull LinearLayout llBtnUpdatePhone, @NonNull LinearLayout llUserInfo,
      @NonNull ImageView loadingAvatar, @NonNull ImageView loadingHeadBackground,
      @NonNull RelativeLayout rlMeHead, @NonNull TextView tvArea, @NonNull TextView tvEmail,
      @NonNull TextView tvPhoen, @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnLogout = btnLogout;
    this.imgMeHead = imgMeHead;
    this.inTitle = inTitle;
    this.llBtnUpdateEmail = llBtnUpdateEmail;
    this.llBtnUpdatePhone = llBtnUpdatePhone;
    this.llUserInfo = llUserInfo;
    this.loadingAvatar = loadingAvatar;
    this.loadingHeadBackground = loadingHeadBackground;
    this.rlMeHead = rlMeHead;
    this.tvArea = tvArea;
    this.tvEmail = tvEmail;
    this.tvPhoen = tvPhoen;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the parent must be non-null for the
    // manual addView below.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.imgMeHead;
      HeadImageView imgMeHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMeHead == null) {
        break missingId;
      }

      // The included title is checked fourth, by its field name's alphabetical place, not by where
      // it sits in the layout.
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Wrapped right after the null check, so a missing title stops bind before this wrap runs.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llBtnUpdateEmail;
      LinearLayout llBtnUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBtnUpdateEmail == null) {
        break missingId;
      }

      id = R.id.llBtnUpdatePhone;
      LinearLayout llBtnUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (llBtnUpdatePhone == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.loadingAvatar;
      ImageView loadingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loadingAvatar == null) {
        break missingId;
      }

      id = R.id.loadingHeadBackground;
      ImageView loadingHeadBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeadBackground == null) {
        break missingId;
      }

      id = R.id.rlMeHead;
      RelativeLayout rlMeHead = ViewBindings.findChildViewById(rootView, id);
      if (rlMeHead == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhoen;
      TextView tvPhoen = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoen == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityUserinfoBinding((RelativeLayout) rootView, btnExit, btnLogout, imgMeHead,
          binding_inTitle, llBtnUpdateEmail, llBtnUpdatePhone, llUserInfo, loadingAvatar,
          loadingHeadBackground, rlMeHead, tvArea, tvEmail, tvPhoen, tvUserName);
    }
    // id holds the first missing id. For example, if every view through tvEmail is found but
    // tvPhoen is not, the message names tvPhoen. getResourceName gives the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
