/*
 * Gives typed access to the view_login layout: a LinearLayout root, an ImageView, four
 * ShadowViewCard containers and a TextView. inflate inflates the layout and passes it to bind,
 * which looks up the six child ids in field order. The first absent one stops it with a
 * NullPointerException naming that id. Only a complete set reaches the private constructor, so all
 * six public fields are non-null.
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

import com.ws.universal.tools.shadowview.ShadowViewCard;
import com.mibemex.litapower.R;

public final class ViewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginPhone;

  /**
   * The four ShadowViewCard fields share one type, so a type mismatch cannot catch swapped ids;
   * only the id decides which card lands in which field.
   */
  @NonNull
  public final ShadowViewCard llLoginInstagram;

  @NonNull
  public final ShadowViewCard rlLoginFaceBook;

  @NonNull
  public final ShadowViewCard rlLoginGoogle;

  @NonNull
  public final ShadowViewCard rlLoginPhone;

  @NonNull
  public final TextView tvRegist;

  /**
   * Private, so bind is the only way in; the arguments follow the field order.
   */
  private ViewLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginPhone,
      @NonNull ShadowViewCard llLoginInstagram, @NonNull ShadowViewCard rlLoginFaceBook,
      @NonNull ShadowViewCard rlLoginGoogle, @NonNull ShadowViewCard rlLoginPhone,
      @NonNull TextView tvRegist) {
    this.rootView = rootView;
    this.imgLoginPhone = imgLoginPhone;
    this.llLoginInstagram = llLoginInstagram;
    this.rlLoginFaceBook = rlLoginFaceBook;
    this.rlLoginGoogle = rlLoginGoogle;
    this.rlLoginPhone = rlLoginPhone;
    this.tvRegist = tvRegist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id out of the block; for example, if the first five views are
    // found but tvRegist is not, id holds the tvRegist id when the block is left.
    missingId: {
      id = R.id.imgLoginPhone;
      ImageView imgLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginPhone == null) {
        break missingId;
      }

      id = R.id.llLoginInstagram;
      ShadowViewCard llLoginInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInstagram == null) {
        break missingId;
      }

      id = R.id.rlLoginFaceBook;
      ShadowViewCard rlLoginFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginFaceBook == null) {
        break missingId;
      }

      id = R.id.rlLoginGoogle;
      ShadowViewCard rlLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginGoogle == null) {
        break missingId;
      }

      id = R.id.rlLoginPhone;
      ShadowViewCard rlLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvRegist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even after
      // all six lookups succeed.
      return new ViewLoginBinding((LinearLayout) rootView, imgLoginPhone, llLoginInstagram,
          rlLoginFaceBook, rlLoginGoogle, rlLoginPhone, tvRegist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
