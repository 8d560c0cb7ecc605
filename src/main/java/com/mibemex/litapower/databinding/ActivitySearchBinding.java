/*
 * Binds the views of the activity_search layout, a cancel control, a text field, an embedded title
 * bar, a list and a clickable row, to typed non-null fields. Both inflate methods inflate the
 * layout and hand its root to bind, which looks up five IDs in order and throws with the first
 * missing one's resource name. The title view is wrapped in its own binding, and the root is cast
 * to LinearLayout.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.mibemex.litapower.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText editText;

  /**
   * A nested binding for the included title layout rather than its root view.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final RelativeLayout rlFindMe;

  /**
   * Private, so bind is the only source of instances and every field it sets has passed a null
   * check.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText editText, @NonNull ViewTitleBinding inTitle,
      @NonNull RecyclerView rcyData, @NonNull RelativeLayout rlFindMe) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editText = editText;
    this.inTitle = inTitle;
    this.rcyData = rcyData;
    this.rlFindMe = rlFindMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // If btnCancel is present but editText is missing, id holds R.id.editText at the break and
      // the message names editText; later IDs are not checked.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Only this wrapper, not the raw inTitle view, is stored in the instance.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.rlFindMe;
      RelativeLayout rlFindMe = ViewBindings.findChildViewById(rootView, id);
      if (rlFindMe == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, btnCancel, editText, binding_inTitle,
          rcyData, rlFindMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
