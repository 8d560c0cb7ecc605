/*
 * Static holder for a Context: getContext returns null until initial has run, and each later call
 * replaces the stored value.
 */
package com.ws.universal.tools;

import android.content.Context;

import com.ws.universal.tools.utils.PermissionUtils;

/**
 * Holds the application context for the library; the host calls initial() from Application.onCreate.
 */
public class ContextInit {

    /**
     * Static, so whatever is stored here is kept for the life of the process.
     */
    private static Context context;

    public static void initial(Context context) {
        ContextInit.context = context;
        // Permission requests are built from this context as well.
        PermissionUtils.initial(context);
    }

    public static Context getContext() {
        return context;
    }
}
