/*
 * Stand-in for Google Maps' BitmapDescriptor (play-services-maps, which needs Google Play services
 * and is not served here): the image a marker would be drawn with.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /** The drawable resource of the image. */
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
