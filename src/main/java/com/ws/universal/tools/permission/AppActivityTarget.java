/*
 * Wraps an activity so callers can get a context from it and start a screen whose result comes
 * back to that activity under the given request code.
 */
package com.ws.universal.tools.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The activity that starts a page and gets its result.
 */
public class AppActivityTarget {

    private final Activity activity;

    public AppActivityTarget(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
