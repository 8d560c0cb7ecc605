/*
 * Supplies an outline provider that makes a rounded rectangle of the view's current size and turns
 * on clipping to it, so both image and background are cut to those corners.
 */
package com.ws.universal.tools.wsui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to rounded corners (8dp).
 */
public class QMUIRadiusImageView extends AppCompatImageView {

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed in pixels when the view is built: 8dp is 24px at density 3.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
