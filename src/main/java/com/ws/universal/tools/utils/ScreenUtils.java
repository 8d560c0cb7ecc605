/*
 * Reads the width from the system resources, so it needs no Context or Activity.
 */
package com.ws.universal.tools.utils;

import android.content.res.Resources;

public final class ScreenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
