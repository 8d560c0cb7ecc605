/*
 * Inflates the video tile layout and binds its RelativeLayout root to a square content image, a
 * check image and a video time text view. Both inflate overloads funnel into bind, which resolves
 * the three children by id in a fixed order and calls the private constructor only when all are
 * found. The iv_content and iv_item_check lookups use the same ids as the image tile binding, so
 * both tiles expose the same field names for those views.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;
import com.ws.universal.tools.pictureselect.view.SquareImageView;

public final class LayoutVideoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareImageView ivContent;

    @NonNull
    public final ImageView ivItemCheck;

    @NonNull
    public final TextView tvVideoTime;

    private LayoutVideoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareImageView ivContent, @NonNull ImageView ivItemCheck,
            @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivItemCheck = ivItemCheck;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so attaching happens only through addView
     * when attachToParent is true, and that needs a non-null parent.
     */
    @NonNull
    public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoItemBinding bind(@NonNull View rootView) {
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

            // Checked last, so it is reported only when both earlier lookups succeeded.
            id = R.id.tv_video_time;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the root is some other view
            // type.
            return new LayoutVideoItemBinding((RelativeLayout) rootView, ivContent, ivItemCheck,
                    tvVideoTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
