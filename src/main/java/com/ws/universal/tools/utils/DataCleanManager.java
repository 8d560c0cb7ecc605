/*
 * Adds up and empties the app's internal and external cache folders. Sizes are summed by recursion
 * over every file and turned into a short text with two decimals. Clearing removes what is inside
 * the folders but keeps the folders themselves.
 */
package com.ws.universal.tools.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public final class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is not available; getFolderSize
        // treats that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the folder cannot be read, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Sub-folders are emptied first, because a folder can only be deleted once it is
                // empty.
                deleteContents(child);
            }
            // A failed delete is ignored, so what is left is kept without notice.
            child.delete();
        }
    }

    /**
     * For example 0 gives "0kb" and 1536 gives "1.50kb".
     */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        // Anything under 1024 bytes shows as "0kb".
        if (kb < 1) {
            return "0kb";
        }
        if (kb < 1024) {
            return String.format(Locale.getDefault(), "%.2fkb", kb);
        }
        double mb = kb / 1024;
        // The units step by 1024, e.g. 5242880 bytes is 5120 kb, then 5 MB, giving "5.00MB"; the
        // decimal separator follows the device locale.
        if (mb < 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", mb);
        }
        return String.format(Locale.getDefault(), "%.2fGB", mb / 1024);
    }
}
