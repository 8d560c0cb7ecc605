/*
 * Runs the image scan synchronously in run() and hands the list to the callback. It should
 * therefore be executed off the main thread; a null callback means the scan runs and the result is
 * dropped.
 */
package com.ws.universal.tools.pictureselect.task;

import android.content.Context;

import com.ws.universal.tools.pictureselect.media.MediaFile;
import com.ws.universal.tools.pictureselect.scanner.ImageScanner;

import java.util.ArrayList;

/**
 * Collects the images only (newest first) and calls back on whatever thread runs this task.
 */
public class LoadImageTask implements Runnable {

    private Context context;

    private MediaCallBack callBack;

    public LoadImageTask(Context context, MediaCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        ArrayList<MediaFile> imageList = new ImageScanner(context).scanner();
        if (callBack != null) {
            callBack.resultArrayList(imageList);
        }
    }
}
