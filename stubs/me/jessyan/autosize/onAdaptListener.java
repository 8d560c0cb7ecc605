/*
 * Stand-in for AndroidAutoSize's onAdaptListener (me.jessyan.autosize), which no registry serves.
 * Written from ClbAppLication's use.
 */
package me.jessyan.autosize;

import android.app.Activity;

/**
 * Told before and after the density of a target (an activity, or a fragment when custom fragments
 * are on) is adapted.
 */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
