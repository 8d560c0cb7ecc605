/*
 * Uses the same circular clipping as CircleImageView, through the shared CircleOutline instance,
 * and adds no border or other drawing.
 */
package com.ws.universal.tools.headimgview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An avatar image, shown clipped to a circle.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(CircleOutline.INSTANCE);
        // Needed so the image itself, not just its shadow, is cut to the circle; in a wide view,
        // the sides outside the centred circle are not drawn.
        setClipToOutline(true);
    }
}
