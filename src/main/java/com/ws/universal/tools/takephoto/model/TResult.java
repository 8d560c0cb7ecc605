/*
 * Wraps the list of images produced by one pick or capture. getImage is a shortcut for
 * single-image results.
 */
package com.ws.universal.tools.takephoto.model;

import java.util.ArrayList;

/**
 * The images of one pick or capture.
 */
public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    /**
     * The list itself, not a copy, so changes to it show in this result.
     */
    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first image, or null when there is none. */
    public TImage getImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
