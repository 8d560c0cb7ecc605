/*
 * Holds a clipboard helper that copies plain text and confirms with a short toast.
 */
package com.ws.universal.tools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class FileUtils {

    /**
     * Puts the text on the clipboard under the label and toasts the tip.
     */
    public static void copy(Context context, String label, String text, String tip) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was on the clipboard before.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        ToastUtils.showShort(tip);
    }
}
