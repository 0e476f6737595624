/*
 * All four fields are set once by the constructor and only read afterwards through getters.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import java.io.Serializable;

/**
 * One place: its name, position and a drawable resource id for its picture. Serializable, so it
 * can travel to SHowDataActivity as the "country" extra.
 */
public class atlasobject implements Serializable {
    /**
     * The fields are a String, doubles and an int, all serializable, so the object serializes
     * without extra code.
     */
    String name;
    double lat;
    double lng;
    /**
     * A resource id, meaningful only against this app's own resources.
     */
    int image;

    public atlasobject(String name, double lat, double lng, int image) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.image = image;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
