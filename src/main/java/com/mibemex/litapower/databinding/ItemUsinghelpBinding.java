/*
 * Gives typed access to the item_usinghelp layout: its LinearLayout root, a FoldTextView and a
 * nested ViewLineBinding for the included line view. Both inflate overloads end in bind, which
 * looks up each child by id and passes the results to the private constructor. An instance
 * therefore exists only once every required view has been found. The no-parent overload passes
 * null and false, so the root gets no parent layout params.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.expandabletext.FoldTextView;
import com.mibemex.litapower.R;

public final class ItemUsinghelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoldTextView foldTextView;

  @NonNull
  public final ViewLineBinding inLine;

  /**
   * Only bind calls this constructor, so each argument is a view that bind has already checked for
   * null.
   */
  private ItemUsinghelpBinding(@NonNull LinearLayout rootView,
      @NonNull FoldTextView foldTextView, @NonNull ViewLineBinding inLine) {
    this.rootView = rootView;
    this.foldTextView = foldTextView;
    this.inLine = inLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsinghelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsinghelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usinghelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsinghelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.foldTextView;
      FoldTextView foldTextView = ViewBindings.findChildViewById(rootView, id);
      if (foldTextView == null) {
        break missingId;
      }

      id = R.id.inLine;
      View inLine = ViewBindings.findChildViewById(rootView, id);
      if (inLine == null) {
        break missingId;
      }
      // The included view is wrapped by ViewLineBinding.bind, which only checks it for null, so
      // none of its children are looked up here.
      ViewLineBinding binding_inLine = ViewLineBinding.bind(inLine);

      return new ItemUsinghelpBinding((LinearLayout) rootView, foldTextView, binding_inLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
