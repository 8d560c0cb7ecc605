/*
 * An indeterminate ProgressBar built with the theme's default progress bar style.
 */
package com.ws.universal.tools.loading.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator: an indeterminate ProgressBar.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // Passing progressBarStyle as the default style attribute gives the theme's spinner look,
        // and setIndeterminate keeps it animating with no progress value.
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
