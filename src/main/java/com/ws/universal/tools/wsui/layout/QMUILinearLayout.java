/*
 * Turns on outline clipping in the two-argument constructor, which the one-argument form also
 * calls. The default outline follows the background drawable, so a rounded shape background clips
 * the children too.
 */
package com.ws.universal.tools.wsui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose children are clipped to the outline of its background, so a rounded
 * background drawable rounds the whole block.
 */
public class QMUILinearLayout extends LinearLayout {

    public QMUILinearLayout(Context context) {
        this(context, null);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
