/*
 * Gathers all images and videos into one list on whatever thread runs it, then hands that list to
 * the callback. It scans images first and videos second, joins the two results, and sorts them
 * with MediaFile's newest-first order. After sorting, the two kinds are mixed by capture time. The
 * callback runs on the same thread as run, so a caller that needs another thread must switch to
 * it.
 */
package com.ws.universal.tools.pictureselect.task;

import android.content.Context;

import com.ws.universal.tools.pictureselect.media.MediaFile;
import com.ws.universal.tools.pictureselect.scanner.AbsMediaScanner;
import com.ws.universal.tools.pictureselect.scanner.ImageScanner;
import com.ws.universal.tools.pictureselect.scanner.VideoScanner;

import java.util.ArrayList;
import java.util.Collections;

public class LoadAllTask implements Runnable {

    private Context context;

    private MediaCallBack callBack;

    public LoadAllTask(Context context, MediaCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        AbsMediaScanner imageScanner = new ImageScanner(context);
        AbsMediaScanner videoScanner = new VideoScanner(context);

        ArrayList<MediaFile> arrayList =new ArrayList<>();
        ArrayList<MediaFile> imageList = imageScanner.scanner();
        if (imageList.size() != 0) {
            arrayList.addAll(imageList);
        }
        ArrayList<MediaFile> videoList = videoScanner.scanner();
        if (videoList.size() != 0) {
            arrayList.addAll(videoList);
        }

        //按拍摄时间倒序排序
        Collections.sort(arrayList);

        // A null callback is allowed; the scan still runs but its result is dropped.
        if(callBack!=null){
            callBack.resultArrayList(arrayList);
        }
    }
}
