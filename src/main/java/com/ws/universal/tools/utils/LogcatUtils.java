/*
 * Every log call checks the switch before it builds the message, so no joining happens while
 * logging is off. The tag and the switch are plain static fields that every caller shares, and the
 * setters can change them at any time.
 */
package com.ws.universal.tools.utils;

import android.util.Log;

/**
 * Logcat output under one global tag; the arguments are joined with spaces, a Throwable as its
 * stack trace. Nothing is written while the switch is off.
 */
public final class LogcatUtils {

    private static String globalTag = "LogcatUtils";
    private static boolean logSwitch = true;

    public static void setGlobalTag(String tag) {
        globalTag = tag;
    }

    public static void setLogSwitch(boolean logSwitch) {
        LogcatUtils.logSwitch = logSwitch;
    }

    public static void e(Object... contents) {
        if (logSwitch) {
            Log.e(globalTag, join(contents));
        }
    }

    public static void i(Object... contents) {
        if (logSwitch) {
            Log.i(globalTag, join(contents));
        }
    }

    private static String join(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            // The space goes before every element except the first, so there is never a trailing
            // separator; a null argument becomes "null", so join("put", "k", null) gives "put k
            // null".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        return sb.toString();
    }
}
