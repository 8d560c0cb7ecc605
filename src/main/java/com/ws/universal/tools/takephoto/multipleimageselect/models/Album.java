/*
 * A plain holder for one folder tile, with public fields that CustomAlbumSelectAdapter reads
 * directly.
 */
package com.ws.universal.tools.takephoto.multipleimageselect.models;

/**
 * One media folder: its name and the path and mime of the file that shows it.
 */
public class Album {

    public String name;
    public String cover;
    public String mime;

    public Album(String name, String cover, String mime) {
        this.name = name;
        this.cover = cover;
        this.mime = mime;
    }
}
