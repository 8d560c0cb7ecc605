/*
 * Gives typed access to the activity_bindbank layout: a LinearLayout root holding a
 * QMUIRoundButton, four EditText fields and an included title wrapped as ViewTitleBinding.
 * Instances come only from bind, reached directly or through either inflate overload. bind checks
 * the six required IDs in alphabetical order and throws, naming the first one that is absent.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;
import com.mibemex.litapower.R;

public final class ActivityBindbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText edCardCvc;

  @NonNull
  public final EditText edCardMonth;

  @NonNull
  public final EditText edCardName;

  @NonNull
  public final EditText edCardNum;

  @NonNull
  public final ViewTitleBinding inTitle;

  private ActivityBindbankBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText edCardCvc,
      @NonNull EditText edCardMonth, @NonNull EditText edCardName, @NonNull EditText edCardNum,
      @NonNull ViewTitleBinding inTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCardCvc = edCardCvc;
    this.edCardMonth = edCardMonth;
    this.edCardName = edCardName;
    this.edCardNum = edCardNum;
    this.inTitle = inTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value; the parent, when given, only
    // contributes layout params at this step.
    View root = inflater.inflate(R.layout.activity_bindbank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindbankBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // The lookup's generic result is cast implicitly to QMUIRoundButton, so the view at this ID
      // must be that class or a subclass, or assignment throws ClassCastException.
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edCardCvc;
      EditText edCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (edCardCvc == null) {
        break missingId;
      }

      id = R.id.edCardMonth;
      EditText edCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (edCardMonth == null) {
        break missingId;
      }

      id = R.id.edCardName;
      EditText edCardName = ViewBindings.findChildViewById(rootView, id);
      if (edCardName == null) {
        break missingId;
      }

      id = R.id.edCardNum;
      EditText edCardNum = ViewBindings.findChildViewById(rootView, id);
      if (edCardNum == null) {
        break missingId;
      }

      // The title include comes last only because lookups follow alphabetical ID order; the order
      // matters only for which ID the exception names when several are missing.
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The included view is wrapped in its own ViewTitleBinding, and that nested binding is what
      // the inTitle field holds.
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      // Reached only when all six lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityBindbankBinding((LinearLayout) rootView, btnSubmit, edCardCvc,
          edCardMonth, edCardName, edCardNum, binding_inTitle);
    }
    // For example, if edCardMonth and edCardNum are both missing, id was last set to
    // R.id.edCardMonth, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
