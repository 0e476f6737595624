// Stand-in for Google Maps' PolylineOptions (the real Maps SDK needs the Play services host).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    /**
     * Nothing is drawn, so the colour changes nothing.
     */
    public PolylineOptions color(int argb) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
