// Stand-in for Google Maps' BitmapDescriptorFactory (the real Maps SDK needs the Play services host).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Works before any map exists; Play services' version throws until the Maps SDK is
     * initialized.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
