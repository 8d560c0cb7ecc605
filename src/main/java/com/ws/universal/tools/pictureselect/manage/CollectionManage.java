/*
 * Lazily created single instance holding a reference to the last full media list, so separate
 * screens can share one scan result.
 */
package com.ws.universal.tools.pictureselect.manage;

import com.ws.universal.tools.pictureselect.media.MediaFile;

import java.util.ArrayList;

/**
 * Holds the last full list of scanned media, shared through one instance.
 */
public class CollectionManage {

    private static CollectionManage collectionManage;

    private ArrayList<MediaFile> allList = new ArrayList<>();

    /**
     * synchronized keeps two threads from creating two instances on first use.
     */
    public static synchronized CollectionManage getInstance() {
        if (collectionManage == null) {
            collectionManage = new CollectionManage();
        }
        return collectionManage;
    }

    /**
     * Returns the stored list itself, so changes made by any caller are seen by all.
     */
    public ArrayList<MediaFile> getAllList() {
        return allList;
    }

    public void setAllList(ArrayList<MediaFile> allList) {
        this.allList = allList;
    }
}
