/*
 * Holds typed references to the dialog_input layout: a QMUILinearLayout root with two EditText
 * children. Both inflate overloads inflate the layout and pass the root to bind. bind finds each
 * child by id and builds the instance, and it can also wrap a view that was inflated elsewhere.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;

public final class DialogInputBinding implements ViewBinding {
  private final QMUILinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  public final QMUILinearLayout dlagRt;

  public final EditText edOne;

  public final EditText edTwo;

  private DialogInputBinding(QMUILinearLayout rootView, QMUILinearLayout dlagRt, EditText edOne,
      EditText edTwo) {
    this.rootView = rootView;
    this.dlagRt = dlagRt;
    this.edOne = edOne;
    this.edTwo = edTwo;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  public static DialogInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // add happens below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInputBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id names the absent view.
    int id;
    missingId: {
      // A root that is not a QMUILinearLayout fails here with ClassCastException, before any child
      // lookup runs.
      QMUILinearLayout dlagRt = (QMUILinearLayout) rootView;

      id = R.id.edOne;
      EditText edOne = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edOne == null) {
        break missingId;
      }

      id = R.id.edTwo;
      EditText edTwo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edTwo == null) {
        break missingId;
      }

      return new DialogInputBinding((QMUILinearLayout) rootView, dlagRt, edOne, edTwo);
    }
    // Reached only on a miss. For example, if edOne is absent, id still holds R.id.edOne, edTwo is
    // never checked, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
