// Stand-in for Google Maps' BitmapDescriptor (the real Maps SDK needs the Play services host): the
// image a marker is drawn with, named by its drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
