/*
 * Inflates the image-select grid cell and exposes its RelativeLayout root plus four children: the
 * picture, a video LinearLayout, a video time text and a plain View field named viewAlpha. Callers
 * either inflate, which creates the tree and forwards it to bind, or call bind directly on an
 * already inflated view. bind resolves every child by id before building the instance, so each
 * public field is non-null once a binding exists.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class GridViewItemImageSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewImageSelect;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final TextView tvVideoTime;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewAlpha;

    private GridViewItemImageSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewImageSelect, @NonNull LinearLayout llVideo,
            @NonNull TextView tvVideoTime, @NonNull View viewAlpha) {
        this.rootView = rootView;
        this.imageViewImageSelect = imageViewImageSelect;
        this.llVideo = llVideo;
        this.tvVideoTime = tvVideoTime;
        this.viewAlpha = viewAlpha;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridViewItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. When attachToParent is true the root is appended to
     * parent through addView, which fails if parent is null.
     */
    @NonNull
    public static GridViewItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_view_item_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridViewItemImageSelectBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            id = R.id.image_view_image_select;
            ImageView imageViewImageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageViewImageSelect == null) {
                break missingId;
            }

            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // This is the last lookup. If viewAlpha is the only child absent, id still holds
            // R.id.view_alpha when the block is left, so the exception names that id.
            id = R.id.view_alpha;
            View viewAlpha = ViewBindings.findChildViewById(rootView, id);
            if (viewAlpha == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout here, so a root of another type throws
            // ClassCastException after all lookups have passed.
            return new GridViewItemImageSelectBinding((RelativeLayout) rootView, imageViewImageSelect,
                    llVideo, tvVideoTime, viewAlpha);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
