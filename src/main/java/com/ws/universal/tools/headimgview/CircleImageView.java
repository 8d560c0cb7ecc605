/*
 * Clips the drawn content to CircleOutline's centred circle through the view outline, so any
 * drawable or scale type shows round.
 */
package com.ws.universal.tools.headimgview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a circle.
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(CircleOutline.INSTANCE);
        // Without this the outline only shapes the shadow; with it, drawing is cut to the oval.
        setClipToOutline(true);
    }
}
