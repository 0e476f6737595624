/*
 * A title and position set in the constructor and read back through getters.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.modal;

/**
 * A favourite place: a title and its position. sharepref stores and restores lists of these.
 */
public class favobject {
    String title;
    /**
     * Coordinates are stored as given, with no range check.
     */
    double lat;
    double lng;

    public favobject(String title, double lat, double lng) {
        this.title = title;
        this.lat = lat;
        this.lng = lng;
    }

    public String getTitle() {
        return title;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
