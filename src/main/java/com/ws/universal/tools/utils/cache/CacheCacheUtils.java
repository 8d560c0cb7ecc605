/*
 * Each key names one file in the cacheUtils folder under FilePathUtils' cache directory. put
 * writes the value there as UTF-8 and replaces any earlier file, and getString reads the whole
 * file back. IO failures are logged through LogcatUtils and are not thrown.
 */
package com.ws.universal.tools.utils.cache;

import com.ws.universal.tools.utils.LogcatUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text values kept as files in a folder of the app's cache, so clearing the cache drops them.
 */
public final class CacheCacheUtils {

    private static final String DIR_NAME = "cacheUtils";

    public static void put(String key, String value) {
        File dir = new File(FilePathUtils.getInstance().getCache(), DIR_NAME);
        // The result of mkdirs is not checked; if the folder cannot be made, the open below fails
        // and that failure is logged.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogcatUtils.e("CacheCacheUtils put", key, e);
        }
    }

    /**
     * Gives null when nothing is stored under the key.
     */
    public static String getString(String key) {
        File file = new File(new File(FilePathUtils.getInstance().getCache(), DIR_NAME), key);
        // A missing file is the normal empty case and gives null without logging.
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KB chunks until the end of the stream, so values of any length come back
            // whole.
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogcatUtils.e("CacheCacheUtils getString", key, e);
            return null;
        }
    }
}
