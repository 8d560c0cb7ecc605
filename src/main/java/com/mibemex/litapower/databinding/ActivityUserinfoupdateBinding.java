/*
 * Holds typed references to the views of the activity_userinfoupdate layout, so callers avoid
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated tree straight to bind. bind
 * looks up each required child by id and wraps the included title view in its own
 * ViewTitleBinding. Only then does it build the instance, whose fields are all final, through the
 * private constructor. A missing child aborts with an exception naming its resource.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;

public final class ActivityUserinfoupdateBinding implements ViewBinding {
  public final TextView btnSubmit;

  public final EditText edCode;

  public final EditText edNew;

  public final EditText edUserName;

  public final HeadImageView imgMeHead;

  /**
   * Holds the binding object for the included title layout rather than its raw root view, so that
   * layout's own children are reachable through it.
   */
  public final ViewTitleBinding inTitle;

  public final QMUILinearLayout llCountry;

  public final LinearLayout llGetCode;

  public final LinearLayout llNew;

  public final LinearLayout llNewLayout;

  public final LinearLayout llOldLayout;

  public final LinearLayout llUpatePe;

  public final LinearLayout llUpdateName;

  public final ImageView loadingAvatar;

  public final ImageView loadingHeadBackground;

  public final RelativeLayout rlMeHead;

  public final TextView tvArea;

  public final TextView tvGetCode;

  public final TextView tvHintNew;

  public final TextView tvHintOld;

  public final TextView tvOld;

  /**
   * This is the top of the inflated tree. It is kept private and exposed only through getRoot,
   * which narrows the return type to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * view passed in here has already been checked for null.
   */
  private ActivityUserinfoupdateBinding(RelativeLayout rootView,
      TextView btnSubmit, EditText edCode, EditText edNew,
      EditText edUserName, HeadImageView imgMeHead,
      ViewTitleBinding inTitle, QMUILinearLayout llCountry,
      LinearLayout llGetCode, LinearLayout llNew,
      LinearLayout llNewLayout, LinearLayout llOldLayout,
      LinearLayout llUpatePe, LinearLayout llUpdateName,
      ImageView loadingAvatar, ImageView loadingHeadBackground,
      RelativeLayout rlMeHead, TextView tvArea, TextView tvGetCode,
      TextView tvHintNew, TextView tvHintOld, TextView tvOld) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edNew = edNew;
    this.edUserName = edUserName;
    this.imgMeHead = imgMeHead;
    this.inTitle = inTitle;
    this.llCountry = llCountry;
    this.llGetCode = llGetCode;
    this.llNew = llNew;
    this.llNewLayout = llNewLayout;
    this.llOldLayout = llOldLayout;
    this.llUpatePe = llUpatePe;
    this.llUpdateName = llUpdateName;
    this.loadingAvatar = loadingAvatar;
    this.loadingHeadBackground = loadingHeadBackground;
    this.rlMeHead = rlMeHead;
    this.tvArea = tvArea;
    this.tvGetCode = tvGetCode;
    this.tvHintNew = tvHintNew;
    this.tvHintOld = tvHintOld;
    this.tvOld = tvOld;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it gets no layout params from a container and is
   * left detached.
   */
  public static ActivityUserinfoupdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params and attaching is done by addView afterwards. Passing attachToParent true with a
   * null parent makes parent.addView throw NullPointerException.
   */
  public static ActivityUserinfoupdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userinfoupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each step stores the id in the shared local before searching. When a search returns null, the
   * break leaves the labelled block with id still naming the failing view: if edNew is absent, id
   * equals R.id.edNew and the message reports that resource's name. Lookups run in a fixed order,
   * so with several views missing only the first in that order is reported. A child whose class
   * differs from its cast throws ClassCastException instead.
   */
  public static ActivityUserinfoupdateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edNew;
      EditText edNew = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edNew == null) {
        break missingId;
      }

      id = R.id.edUserName;
      EditText edUserName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.imgMeHead;
      HeadImageView imgMeHead = (HeadImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMeHead == null) {
        break missingId;
      }

      id = R.id.inTitle;
      // Fetched as a plain View because the included layout is handed to ViewTitleBinding.bind,
      // which resolves its own children.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llCountry;
      QMUILinearLayout llCountry = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llGetCode;
      LinearLayout llGetCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.llNew;
      LinearLayout llNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.llNewLayout;
      LinearLayout llNewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewLayout == null) {
        break missingId;
      }

      id = R.id.llOldLayout;
      LinearLayout llOldLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOldLayout == null) {
        break missingId;
      }

      id = R.id.llUpatePe;
      LinearLayout llUpatePe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpatePe == null) {
        break missingId;
      }

      id = R.id.llUpdateName;
      LinearLayout llUpdateName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.loadingAvatar;
      ImageView loadingAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAvatar == null) {
        break missingId;
      }

      id = R.id.loadingHeadBackground;
      ImageView loadingHeadBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingHeadBackground == null) {
        break missingId;
      }

      id = R.id.rlMeHead;
      RelativeLayout rlMeHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMeHead == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvHintNew;
      TextView tvHintNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintNew == null) {
        break missingId;
      }

      id = R.id.tvHintOld;
      TextView tvHintOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintOld == null) {
        break missingId;
      }

      id = R.id.tvOld;
      TextView tvOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Casting rootView to RelativeLayout throws
      // ClassCastException if the top of the tree is a different type.
      return new ActivityUserinfoupdateBinding((RelativeLayout) rootView, btnSubmit, edCode, edNew,
          edUserName, imgMeHead, binding_inTitle, llCountry, llGetCode, llNew, llNewLayout,
          llOldLayout, llUpatePe, llUpdateName, loadingAvatar, loadingHeadBackground, rlMeHead,
          tvArea, tvGetCode, tvHintNew, tvHintOld, tvOld);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
