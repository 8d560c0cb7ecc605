/*
 * Inflates the image tile layout and keeps references to its RelativeLayout root, a square content
 * image and a check image. inflate creates the tree and hands it to bind. bind resolves iv_content
 * and then iv_item_check, and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first absent id.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;
import com.ws.universal.tools.pictureselect.view.SquareImageView;

public final class LayoutImageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareImageView ivContent;

    @NonNull
    public final ImageView ivItemCheck;

    /**
     * Private, so instances come only from bind, which guarantees both children are non-null.
     */
    private LayoutImageItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareImageView ivContent, @NonNull ImageView ivItemCheck) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivItemCheck = ivItemCheck;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is attached with addView after inflation, so parent
     * must then be non-null. Otherwise parent, which may be null, only affects layout parameters.
     */
    @NonNull
    public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            id = R.id.iv_content;
            SquareImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_item_check;
            ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheck == null) {
                break missingId;
            }

            return new LayoutImageItemBinding((RelativeLayout) rootView, ivContent, ivItemCheck);
        }
        // Example: a layout lacking iv_item_check passes the first lookup and leaves id set to
        // R.id.iv_item_check, so the thrown message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
