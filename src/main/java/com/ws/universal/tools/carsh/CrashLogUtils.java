/*
 * upLoadCrashLog builds the report text: version lines from the package manager, then brand, model
 * and SDK level, then the full stack trace. saveCrashLog writes that same text as UTF-8 to a file
 * named after the time of writing.
 */
package com.ws.universal.tools.carsh;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.cache.FilePathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash reports: the app version, the device and the stack trace.
 */
public final class CrashLogUtils {

    /**
     * Writes the report to a new file in the CrashLog folder of the app's cache.
     */
    public static void saveCrashLog(Context context, Throwable throwable) {
        File dir = new File(FilePathUtils.getInstance().getCache(), "CrashLog");
        // The result of mkdirs is ignored: if the folder cannot be made, opening the file below
        // fails and is only logged.
        dir.mkdirs();
        // Milliseconds in the name keep two reports written in the same second apart, and
        // Locale.US keeps the digits ASCII.
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date()) + ".log";
        // try-with-resources closes the stream even when the write fails, and a file with the same
        // name would be overwritten.
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(upLoadCrashLog(context, throwable).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogcatUtils.e("CrashLogUtils saveCrashLog", e);
        }
    }

    /**
     * The report text, as uploaded.
     */
    @SuppressWarnings("deprecation")
    public static String upLoadCrashLog(Context context, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        // If this app's own package cannot be found, the package name stands in for the two
        // version lines.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("versionName=").append(info.versionName).append('\n');
            // versionCode is the deprecated int field, which is why the method suppresses
            // deprecation warnings.
            sb.append("versionCode=").append(info.versionCode).append('\n');
        } catch (PackageManager.NameNotFoundException e) {
            sb.append("package=").append(context.getPackageName()).append('\n');
        }
        sb.append("brand=").append(Build.BRAND).append('\n');
        sb.append("model=").append(Build.MODEL).append('\n');
        sb.append("sdk=").append(Build.VERSION.SDK_INT).append('\n');
        // The trace includes the cause chain. Android's Log returns an empty string when an
        // UnknownHostException is in the chain, so such reports end after the sdk line.
        sb.append(Log.getStackTraceString(throwable));
        return sb.toString();
    }
}
