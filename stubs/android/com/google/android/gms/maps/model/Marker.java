// Stand-in for Google Maps' Marker (the real Maps SDK needs the Play services host): a marker shown
// on a GoogleMap until remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final List<Marker> shownOn;

    /**
     * shownOn is the map's list of markers this one is in.
     */
    public Marker(MarkerOptions options, List<Marker> shownOn) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.shownOn = shownOn;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
