/*
 * Reads and writes simple values in one private SharedPreferences file named NAME. It uses the
 * context held by ContextInit, which must be set before any call.
 */
package com.ws.universal.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ws.universal.tools.ContextInit;

/**
 * Small values (login state, token, language code ...) kept in SharedPreferences.
 */
public final class CacheUtils {

    private static final String NAME = "ws_cache";

    private static SharedPreferences preferences() {
        // Fetched on each call instead of kept in a field, so it needs ContextInit only when used.
        return ContextInit.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setString(String key, String value) {
        // apply writes to disk in the background, but the new value can be read back at once.
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Gives "" when the key was never set.
     */
    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void setBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // false when the key was never set.
        return preferences().getBoolean(key, false);
    }
}
