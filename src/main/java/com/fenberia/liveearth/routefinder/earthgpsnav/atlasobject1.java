/*
 * Carries a pair of places, each with a name, latitude, longitude and drawable resource id, so one
 * list row can show two entries. The plain fields describe the first place and the 1-suffixed
 * fields the second.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance travel as an Intent or Bundle extra. Every field is a
 * primitive or a String.
 */
public class atlasobject1 implements Serializable {
    String name;
    double lat;
    double lng;
    int image;
    String name1;
    double lat1;
    double lng1;
    int image1;


    /**
     * The arguments come in two groups of four, first place then second: name, latitude,
     * longitude, drawable id.
     */
    public atlasobject1(String name, double lat, double lng, int image, String name1, double lat1, double lng1, int image1) {


        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.image = image;
        this.name1 = name1;
        this.lat1 = lat1;
        this.lng1 = lng1;
        this.image1 = image1;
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

    public String getName1() {
        return name1;
    }

    public double getLat1() {
        return lat1;
    }

    public double getLng1() {
        return lng1;
    }

    public int getImage1() {
        return image1;
    }

    public String getName() {
        return name;
    }
}
