/*
 * Maps a group name to the Manifest permissions it covers and passes any other string through as a
 * one-element array, so callers can mix group names with raw permission strings.
 */
package com.ws.universal.tools.utils.constant;

import android.Manifest;

/**
 * Permission group names and the permissions each stands for.
 */
public final class PermissionConstants {

    public static final String CAMERA = "CAMERA";
    public static final String LOCATION = "LOCATION";
    public static final String STORAGE = "STORAGE";
    public static final String PHONE = "PHONE";

    /**
     * The permissions of a group; any other name stands for itself.
     */
    public static String[] getPermissions(String permission) {
        // A switch on a String throws NullPointerException for null; "LOCATION" gives fine and
        // coarse location, while Manifest.permission.RECORD_AUDIO comes back as itself.
        switch (permission) {
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            default:
                return new String[]{permission};
        }
    }
}
