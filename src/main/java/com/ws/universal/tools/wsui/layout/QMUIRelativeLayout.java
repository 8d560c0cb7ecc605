/*
 * Turns on outline clipping in the two-argument constructor, which the one-argument form reaches
 * too. Because the default outline comes from the background drawable, a rounded shape background
 * also clips the children.
 */
package com.ws.universal.tools.wsui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose children are clipped to the outline of its background, so a rounded
 * background drawable rounds the whole block.
 */
public class QMUIRelativeLayout extends RelativeLayout {

    public QMUIRelativeLayout(Context context) {
        this(context, null);
    }

    public QMUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
