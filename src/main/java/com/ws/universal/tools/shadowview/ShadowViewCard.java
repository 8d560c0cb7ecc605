/*
 * Sets a white background unless the layout gave one, and an outline that is a rounded rectangle
 * of the view's current size. It clips drawing to that outline and sets an elevation so the shadow
 * follows the same shape.
 */
package com.ws.universal.tools.shadowview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A card with rounded corners (8dp) that casts a shadow (4dp elevation). Without a background in
 * the layout it is white.
 */
public class ShadowViewCard extends FrameLayout {

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, used to turn the 8dp radius and 4dp elevation into pixels; at density 3
        // they are 24px and 12px.
        final float density = getResources().getDisplayMetrics().density;
        // The superclass constructor has already applied any background from the layout
        // attributes, so only a missing one is replaced.
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is recomputed from the view's size each time it is queried, so it
                // follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * density);
            }
        });
        // Clipping makes the background and the children keep the rounded corners too.
        setClipToOutline(true);
        setElevation(4 * density);
    }
}
