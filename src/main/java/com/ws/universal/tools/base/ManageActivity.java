/*
 * Keeps two separate registries. The first is a static map from name to activity, filled by
 * putActivity and emptied by removeActivity or closeAllActivity. The second is the singleton's
 * weak reference to the last resumed activity, kept current by lifecycle callbacks registered in
 * the constructor. The static methods work without getInstance; only getCurrentActivity needs the
 * singleton.
 */
package com.ws.universal.tools.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ws.universal.tools.ContextInit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screens registered under a name, so one can close another or all of them, and the screen that
 * was resumed last.
 */
public class ManageActivity {

    private static ManageActivity instance;
    /**
     * Holds strong references in insertion order. An entry stays until it is removed by name or
     * cleared, even after its activity is destroyed. Putting the same name again replaces the
     * earlier activity without finishing it.
     */
    private static final Map<String, Activity> activities = new LinkedHashMap<>();

    /**
     * Weak, so the last resumed screen can still be garbage-collected after it ends, and
     * getCurrentActivity then returns null.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /**
     * The first call starts following the app's activities, so call it once the context is set.
     */
    public static synchronized ManageActivity getInstance() {
        if (instance == null) {
            instance = new ManageActivity();
        }
        return instance;
    }

    /**
     * Needs ContextInit.initial to have run first; otherwise getContext returns null and this
     * constructor throws a NullPointerException.
     */
    private ManageActivity() {
        ((Application) ContextInit.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only resume events are tracked, and pausing or destroying does not clear the
                // reference, so it can point to a screen that is finishing.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void putActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    /**
     * Forgets the screen registered under name and finishes it.
     */
    public static void removeActivity(String name) {
        Activity activity = activities.remove(name);
        // A screen that is already finishing is only dropped from the map, not finished a second
        // time.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void closeAllActivity() {
        // Loops over a copy of the values, so a change to the map during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities.values())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, so every registered screen is forgotten, including those that
        // were already finishing.
        activities.clear();
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
