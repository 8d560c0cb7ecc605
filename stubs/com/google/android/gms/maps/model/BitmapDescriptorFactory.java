/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps, which needs Google Play
 * services and is not served here). Written from MainActivity's calls.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * This works before any map exists, where the Maps SDK's factory throws until Maps is
     * initialized.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
