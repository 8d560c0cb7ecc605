/*
 * Receives the merged, newest-first media list from LoadAllTask, on the thread that ran it.
 */
package com.ws.universal.tools.pictureselect.task;

import com.ws.universal.tools.pictureselect.media.MediaFile;

import java.util.ArrayList;

public interface MediaCallBack {
    void resultArrayList(ArrayList<MediaFile> arrayList);
}
