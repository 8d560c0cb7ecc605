/*
 * Connects the activity_malfunction layout to typed references: inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up ten required child views by ID, wraps the
 * included title view in its own ViewTitleBinding, and passes everything to the private
 * constructor. Callers either inflate fresh views or bind an existing tree, and both paths end in
 * bind. A layout lacking any listed ID therefore fails with NullPointerException instead of
 * yielding a partly filled object.
 */
package com.mibemex.litapower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.databinding.ViewTitleBinding;
import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;

/**
 * Holds one final reference per required view; instances come only from bind, so every field is
 * non-null once an object is returned.
 */
public final class ActivityMalfunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Submit;

  @NonNull
  public final QMUILinearLayout cardSearch;

  @NonNull
  public final EditText edRemard;

  @NonNull
  public final ImageView imgScan;

  /**
   * Not a view but the binding of the included title layout, built by ViewTitleBinding.bind on the
   * view found under R.id.inTitle.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final QMUILinearLayout llTop;

  @NonNull
  public final QMUILinearLayout llTop2;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final RecyclerView rcyDataImage;

  @NonNull
  public final TextView searchView;

  private ActivityMalfunctionBinding(@NonNull RelativeLayout rootView, @NonNull TextView Submit,
      @NonNull QMUILinearLayout cardSearch, @NonNull EditText edRemard, @NonNull ImageView imgScan,
      @NonNull ViewTitleBinding inTitle, @NonNull QMUILinearLayout llTop,
      @NonNull QMUILinearLayout llTop2, @NonNull RecyclerView rcyData,
      @NonNull RecyclerView rcyDataImage, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.Submit = Submit;
    this.cardSearch = cardSearch;
    this.edRemard = edRemard;
    this.imgScan = imgScan;
    this.inTitle = inTitle;
    this.llTop = llTop;
    this.llTop2 = llTop2;
    this.rcyData = rcyData;
    this.rcyDataImage = rcyDataImage;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMalfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMalfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done separately below. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_malfunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMalfunctionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the missing view.
    int id;
    missingId: {
      id = R.id.Submit;
      // The first missing ID in this order is the one reported: if both Submit and searchView were
      // absent, the block exits here with id = R.id.Submit.
      TextView Submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      QMUILinearLayout cardSearch = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edRemard;
      EditText edRemard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edRemard == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.inTitle;
      // The included title is found as a plain View and bound right away; if that nested bind
      // throws, the lookups after it never run.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_inTitle = ViewTitleBinding.bind(inTitle);

      id = R.id.llTop;
      QMUILinearLayout llTop = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTop2;
      QMUILinearLayout llTop2 = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.rcyData;
      RecyclerView rcyData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.rcyDataImage;
      RecyclerView rcyDataImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyDataImage == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails here
      // with ClassCastException.
      return new ActivityMalfunctionBinding((RelativeLayout) rootView, Submit, cardSearch, edRemard,
          imgScan, binding_inTitle, llTop, llTop2, rcyData, rcyDataImage, searchView);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
