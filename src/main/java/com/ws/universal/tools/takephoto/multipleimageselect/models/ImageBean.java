/*
 * Describes one media item and carries it through a Parcel. The parcel constructor reads the
 * fields in the same order writeToParcel writes them. Changing a field means changing both places
 * together, or the values shift between fields.
 */
package com.ws.universal.tools.takephoto.multipleimageselect.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image or video of an album and whether it is selected. ImageSelectActivity hands the
 * selected ones back as a parcelable list.
 */
public class ImageBean implements Parcelable {

    public long bucketId;
    public String path;
    /** Milliseconds; 0 for an image. */
    public long duration;
    /** The mime type. */
    public String type;
    public boolean isSelected;

    public ImageBean(long bucketId, String path, long duration, String type, boolean isSelected) {
        this.bucketId = bucketId;
        this.path = path;
        this.duration = duration;
        this.type = type;
        this.isSelected = isSelected;
    }

    protected ImageBean(Parcel in) {
        // The reads follow writeToParcel's order: bucketId, path, duration, type, then the flag.
        this(in.readLong(), in.readString(), in.readLong(), in.readString(), in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bucketId);
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeString(type);
        // Parcel has no plain boolean write here, so the flag travels as one byte, 1 or 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name and type when rebuilding beans from a Parcel.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
