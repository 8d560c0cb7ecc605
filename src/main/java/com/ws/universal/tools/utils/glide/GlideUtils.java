/*
 * Builds one Glide request tied to the view, with a circle crop and the given placeholder and
 * error resources, and loads it into that same view.
 */
package com.ws.universal.tools.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class GlideUtils {

    /**
     * Loads the image at url into the view, cropped to a circle.
     */
    public static void CreateImageRound(String url, ImageView imageView, int placeholder, int error) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }
}
