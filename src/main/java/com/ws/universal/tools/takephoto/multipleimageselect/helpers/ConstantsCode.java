package com.ws.universal.tools.takephoto.multipleimageselect.helpers;

/**
 * Values shared by the album screens and their callers.
 */
public class ConstantsCode {

    /** Most images that one pick may select; AlbumSelectActivity sets it from its "limit" extra. */
    public static int limit = 10;

    /** Folder, under the cache directory, of the photos taken for a pick. */
    public static final String temporaryFolder = "takephoto/";
}
