/*
 * Integer codes for grid item kinds: camera entry, image and video.
 */
package com.ws.universal.tools.pictureselect.media;

public class MediaType {

    public static final int ITEM_TYPE_CAMERA = 1;
    public static final int ITEM_TYPE_IMAGE = 2;
    public static final int ITEM_TYPE_VIDEO = 3;

}
