/*
 * Holds one scanned image or video: its file path, MIME type, bucket id and folder name, capture
 * time and, for videos, a duration. The scanners fill each field through setters, and isCheck
 * records whether the item is selected. Its natural order is by capture time, so a sorted list
 * interleaves images and videos.
 */
package com.ws.universal.tools.pictureselect.media;

public class MediaFile implements Comparable<MediaFile> {

    private String path;

    private String mime;

    private long dateToken;

    private Integer bucket_id;

    private String folderName;

    /**
     * Stays 0 for images; MediaUtil.getMediaType treats any positive value as a video.
     */
    private long duration;

    private boolean isCheck = false;

    /**
     * Arguments are reversed against the usual order, e.g. this at 1000 and the other at 2000
     * gives Long.compare(2000, 1000) = 1, so this item sorts after the later one.
     */
    @Override
    public int compareTo(MediaFile mediaFile) {
        // newest first
        return Long.compare(mediaFile.getDateToken(), dateToken);

    }

    public Integer getBucket_id() {
        return bucket_id;
    }

    public long getDateToken() {
        return dateToken;
    }

    public long getDuration() {
        return duration;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getMime() {
        return mime;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setBucket_id(Integer bucket_id) {
        this.bucket_id = bucket_id;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDateToken(long dateToken) {
        this.dateToken = dateToken;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
