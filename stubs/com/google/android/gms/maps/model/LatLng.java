/*
 * Stand-in for Google Maps' LatLng (play-services-maps, which needs Google Play services and is
 * not served here). Written from MainActivity's use.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Values are kept as given, where the Maps SDK clamps latitude and wraps longitude into
     * -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
