/*
 * Reads the package information of the running application and looks up other packages by name.
 * Failures become fallback values instead of exceptions.
 */
package com.ws.universal.tools.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // -1 marks that the app's own package info could not be read.
        return info == null ? -1 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // An empty name marks the same failure.
        return info == null ? "" : info.versionName;
    }

    /**
     * Whether the package is installed on this device.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flag 0 asks for basic information only; the lookup fails with NameNotFoundException
            // when the package is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Looks up the running app through Utils.getApp; a failure is logged and becomes null
            // for the callers above.
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogcatUtils.e("AppUtils", e);
            return null;
        }
    }
}
