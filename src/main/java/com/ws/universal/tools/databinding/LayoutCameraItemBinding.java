/*
 * Inflates the camera tile layout and binds a square image view, a text view and the LinearLayout
 * root. bind finds the image and the text by id, but takes llCamera from the root itself, so
 * llCamera and getRoot return the same object. A missing child makes bind throw with that child's
 * resource name rather than return a partial binding.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;
import com.ws.universal.tools.pictureselect.view.SquareImageView;

public final class LayoutCameraItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SquareImageView ivCamera;

    /**
     * Same instance as rootView, since both are set from the one root view passed to bind.
     */
    @NonNull
    public final LinearLayout llCamera;

    @NonNull
    public final TextView tvCamera;

    private LayoutCameraItemBinding(@NonNull LinearLayout rootView,
            @NonNull SquareImageView ivCamera, @NonNull LinearLayout llCamera,
            @NonNull TextView tvCamera) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.llCamera = llCamera;
        this.tvCamera = tvCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false for attachToRoot, so the parent only shapes layout parameters.
     * attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_camera_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCameraItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            id = R.id.iv_camera;
            SquareImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            // No lookup here: llCamera is the root itself, so it is cast rather than searched for,
            // and a non-LinearLayout root throws ClassCastException.
            LinearLayout llCamera = (LinearLayout) rootView;

            id = R.id.tv_camera;
            TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            return new LayoutCameraItemBinding((LinearLayout) rootView, ivCamera, llCamera,
                    tvCamera);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
