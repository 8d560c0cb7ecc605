/*
 * Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize), which no registry serves.
 * Written from ClbAppLication's call: it adapts the display density of every activity (and, with
 * custom fragments on, every fragment) so that the screen width equals the design width in dp.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class AutoSize {
    private static final String TAG = "AutoSize";

    private AutoSize() {
    }

    /**
     * Adapts each activity created from now on. Called from Application.onCreate, so it runs in
     * every process of the app.
     */
    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        AutoSizeConfig.getInstance().init(application);
        // Only creation adapts, and every activity is adapted, where AndroidAutoSize also adapts
        // when an activity starts and skips activities that implement CancelAdapt.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                autoConvertDensity(activity, activity);
                if (AutoSizeConfig.getInstance().isCustomFragment() && activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                                    autoConvertDensity(f, activity);
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Sets the activity's display metrics so that its width in pixels spans the design width in
     * dp. With the font scale excluded, sp equals dp; otherwise sp keeps the system font scale.
     */
    private static void autoConvertDensity(Object target, Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(target, activity);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = (float) metrics.widthPixels / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : activity.getResources().getConfiguration().fontScale;
        // Only the activity's metrics change, where AndroidAutoSize sets the application's metrics
        // too and can base an activity on the design height.
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        if (config.isLog()) {
            Log.d(TAG, target.getClass().getName() + " density " + density + ", scaledDensity "
                    + metrics.scaledDensity + ", densityDpi " + metrics.densityDpi);
        }
        if (listener != null) {
            listener.onAdaptAfter(target, activity);
        }
    }
}
