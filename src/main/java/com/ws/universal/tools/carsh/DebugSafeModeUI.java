/*
 * init stores the Application that showSafeModeUI later uses to build its Toast, so init must run
 * before any notice is posted.
 */
package com.ws.universal.tools.carsh;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Tells the user that the app goes on in safe mode after a crash.
 */
public final class DebugSafeModeUI {

    /**
     * Read inside the posted runnable rather than when the notice is posted, so it must be set by
     * the time that runnable runs on the main thread.
     */
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * May be called from any thread; the notice is shown on the main thread.
     */
    public static void showSafeModeUI() {
        // A Handler on the main looper lets a crashing background thread post the toast, since a
        // Toast has to be shown from a thread with a looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sApplication, "The app hit an error and runs in safe mode", Toast.LENGTH_LONG).show();
            }
        });
    }
}
