/*
 * Stand-in for Google Maps' MarkerOptions (play-services-maps, which needs Google Play services
 * and is not served here). Written from MainActivity's calls. Dragging and flat drawing are the
 * renderer's, which the stand-in has not, so draggable and flat are accepted and not kept.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    BitmapDescriptor icon;

    /**
     * A null position is kept here, where the Maps SDK throws IllegalArgumentException.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }
}
