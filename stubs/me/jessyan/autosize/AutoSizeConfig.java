/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), which no registry serves.
 * Written from ClbAppLication's calls: the settings AutoSize applies to each activity.
 */
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AutoSizeConfig {
    /** Manifest meta-data of the application that gives the design width. */
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp = 360;
    private boolean customFragment;
    private boolean excludeFontScale;
    private boolean log;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the design width from the manifest's meta-data, keeping 360 dp when none is given.
     */
    void init(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Only the width is read, where AndroidAutoSize also reads design_height_in_dp.
                designWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, designWidthInDp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** When true, each fragment is adapted too as it is created. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    /** When true, text ignores the system font scale and scales like the rest of the layout. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    boolean isCustomFragment() {
        return customFragment;
    }

    boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    boolean isLog() {
        return log;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
