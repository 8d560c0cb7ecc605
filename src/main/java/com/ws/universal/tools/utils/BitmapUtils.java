/*
 * Turns an asset into a real file path by copying it once into the app's files folder and reusing
 * the copy afterwards.
 */
package com.ws.universal.tools.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BitmapUtils {

    /**
     * Path of a file copy of the named image from the app's assets, made once in the files
     * folder.
     */
    public static String getPath(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        // An existing copy is returned as it is, so a changed asset of the same name is not copied
        // again.
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open(fileName);
                 OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB blocks until read gives -1 at the end of the asset.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                LogcatUtils.e("BitmapUtils getPath", fileName, e);
                // A failed copy is deleted, so the next call tries again instead of reusing a
                // partial file.
                file.delete();
            }
        }
        // The path is returned even after a failure, when no file may exist there.
        return file.getAbsolutePath();
    }
}
