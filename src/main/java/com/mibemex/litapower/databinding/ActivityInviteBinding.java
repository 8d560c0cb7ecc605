/*
 * Gives typed access to the activity_invite layout: a LinearLayout root holding two ImageViews,
 * eight TextViews and an included title wrapped as ViewTitleBinding. Both inflate overloads
 * delegate to bind. bind looks up all eleven required IDs in alphabetical order and constructs the
 * binding through the private constructor only when every lookup succeeds.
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
import com.mibemex.litapower.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgInvite2;

  /**
   * inTime is a plain TextView rather than an included section like inTitle, so it is stored
   * directly with no nested binding.
   */
  @NonNull
  public final TextView inTime;

  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviterCode;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance comes from bind, and all eleven views have been
   * resolved before it runs.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInvite,
      @NonNull ImageView imgInvite2, @NonNull TextView inTime,
      @NonNull ViewTitleBinding inTitle, @NonNull TextView tvCopy,
      @NonNull TextView tvInviterCode, @NonNull TextView tvNum, @NonNull TextView tvPerson,
      @NonNull TextView tvPerson2, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgInvite = imgInvite;
    this.imgInvite2 = imgInvite2;
    this.inTime = inTime;
    this.inTitle = inTitle;
    this.tvCopy = tvCopy;
    this.tvInviterCode = tvInviterCode;
    this.tvNum = tvNum;
    this.tvPerson = tvPerson;
    this.tvPerson2 = tvPerson2;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Lookups run in alphabetical ID order: imgInvite, imgInvite2, inTime, inTitle, then the seven
    // tv views. The first null result breaks out with id still set to that ID.
    missingId: {
      id = R.id.imgInvite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.imgInvite2;
      ImageView imgInvite2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite2 == null) {
        break missingId;
      }

      id = R.id.inTime;
      // The lookup's generic result is cast implicitly to TextView, so the layout must put a
      // TextView or a subclass at this ID, or assignment throws ClassCastException.
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The included title view becomes a ViewTitleBinding before the tv lookups continue, so
      // anything that call throws surfaces first.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInviterCode;
      TextView tvInviterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterCode == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPerson2;
      // tvPerson2 is checked separately from tvPerson; both must be present, since each one breaks
      // out of the block when missing.
      TextView tvPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson2 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root must be a LinearLayout
      // for the cast.
      return new ActivityInviteBinding((LinearLayout) rootView, imgInvite, imgInvite2, inTime,
          binding_inTitle, tvCopy, tvInviterCode, tvNum, tvPerson, tvPerson2, tvShare, tvTime);
    }
    // For example, if tvShare and tvTime are both missing, id was last set to R.id.tvShare, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
