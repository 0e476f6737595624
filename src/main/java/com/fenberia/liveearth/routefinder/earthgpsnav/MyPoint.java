/*
 * A mutable holder with only the default constructor, filled through setters; any field never set
 * stays null, or 0 for id. Nothing checks the strings, so malformed numbers pass through
 * unchanged.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

/**
 * One saved point as MyDB reads it back. Coordinates and range stay strings, as they are stored.
 */
public class MyPoint {
    int id;
    String title;
    String address;
    String lat;
    String lng;
    /**
     * Held as text like lat and lng, so any numeric use needs parsing first.
     */
    String range;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
