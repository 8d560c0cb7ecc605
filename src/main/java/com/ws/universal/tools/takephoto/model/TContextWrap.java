/*
 * Wraps the Activity that PermissionManager uses to check and request permissions; instances come
 * only from of.
 */
package com.ws.universal.tools.takephoto.model;

import android.app.Activity;

/**
 * The activity that a TakePhoto call works for: it asks for the permissions and gets the results.
 */
public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
