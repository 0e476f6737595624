// Stand-in for Google Maps' Polygon (the real Maps SDK needs the Play services host). The app only
// declares a field of this type and never draws one, so it has no members.
package com.google.android.gms.maps.model;

public final class Polygon {
    private Polygon() {
    }
}
