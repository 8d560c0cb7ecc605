/*
 * Stand-in for Google Maps' CameraUpdateFactory (play-services-maps, which needs Google Play
 * services and is not served here). Written from MainActivity's calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on latLng and keeps the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        // This stub needs no setup first, unlike Google Maps, whose factory throws until the maps
        // library has been initialized.
        return new CameraUpdate(latLng, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
