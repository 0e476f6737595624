// Stand-in for Google Maps' PolygonOptions (the real Maps SDK needs the Play services host). The
// code builds one but never adds it to the map, so its points and colours change nothing.
package com.google.android.gms.maps.model;

public final class PolygonOptions {

    public PolygonOptions addAll(Iterable<LatLng> latLngs) {
        return this;
    }

    public PolygonOptions fillColor(int argb) {
        return this;
    }

    public PolygonOptions strokeColor(int argb) {
        return this;
    }
}
