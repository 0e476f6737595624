/*
 * A two-field value pair set in the constructor; there is no setter, and LatLng is the immutable
 * Maps model type.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.modal;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place StreetViewActivity cycles through: the title shown and where the marker goes.
 */
public class StreetViewPlace {
    String title;
    LatLng latLng;

    public StreetViewPlace(String title, LatLng latLng) {
        this.title = title;
        this.latLng = latLng;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
