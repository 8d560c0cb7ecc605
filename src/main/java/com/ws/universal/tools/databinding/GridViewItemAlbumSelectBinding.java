/*
 * Inflates the album-select grid item and keeps typed references to its RelativeLayout root, the
 * album image, a type image and the album name text. inflate creates the view tree and passes it
 * to bind, which resolves the three children by id in order and only then calls the private
 * constructor. A missing child ends bind with an exception naming that id, so a returned binding
 * never holds a null field.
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

public final class GridViewItemAlbumSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewAlbumImage;

    @NonNull
    public final ImageView imageViewType;

    @NonNull
    public final TextView textViewAlbumName;

    /**
     * Reached only from bind, once all three lookups have returned non-null views.
     */
    private GridViewItemAlbumSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewAlbumImage, @NonNull ImageView imageViewType,
            @NonNull TextView textViewAlbumName) {
        this.rootView = rootView;
        this.imageViewAlbumImage = imageViewAlbumImage;
        this.imageViewType = imageViewType;
        this.textViewAlbumName = textViewAlbumName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridViewItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters but is never an inflate-time attach target. When
     * attachToParent is true the inflated root is added with addView, which requires a non-null
     * parent.
     */
    @NonNull
    public static GridViewItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_view_item_album_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridViewItemAlbumSelectBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // The lookups run in this order, so if several children are absent only the first is
            // reported: image_view_album_image before image_view_type before text_view_album_name.
            id = R.id.image_view_album_image;
            ImageView imageViewAlbumImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlbumImage == null) {
                break missingId;
            }

            id = R.id.image_view_type;
            ImageView imageViewType = ViewBindings.findChildViewById(rootView, id);
            if (imageViewType == null) {
                break missingId;
            }

            id = R.id.text_view_album_name;
            TextView textViewAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlbumName == null) {
                break missingId;
            }

            return new GridViewItemAlbumSelectBinding((RelativeLayout) rootView, imageViewAlbumImage,
                    imageViewType, textViewAlbumName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
