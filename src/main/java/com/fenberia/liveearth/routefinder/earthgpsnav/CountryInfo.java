/*
 * Holds one country's descriptive figures as preformatted strings, along with its coordinates and
 * an image resource id. The constructor assigns every field, and there are no setters. Fields are
 * package-private, though, so classes in this package can still write them directly. Implementing
 * Serializable lets an instance be passed through Java serialization, for example as an extra
 * between screens.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import java.io.Serializable;

public class CountryInfo implements Serializable {
    /**
     * Area, population and the other figures are stored as display text, not numbers, so callers
     * show them without parsing or formatting.
     */
    String name;
    String capital;
    String area;
    String population;
    String government;
    String motto;
    String nationalAnthem;
    String officialLanguages;
    String currency;
    String borders;
    /**
     * Coordinates are the only numeric data besides the image id. They are decimal degrees, ready
     * for use as a map position.
     */
    double lat, lng;
    /**
     * An int resource id, the same kind of value as the R.drawable references passed in AppData.
     */
    int image;

    /**
     * Ten same-typed strings come first in a fixed order. Swapping two of them still compiles but
     * shows the wrong text under the wrong heading.
     */
    public CountryInfo(String name, String capital, String area, String population, String government, String motto, String nationalAnthem, String officialLanguages, String currency, String borders, double lat, double lng, int image) {
        this.name = name;
        this.capital = capital;
        this.area = area;
        this.population = population;
        this.government = government;
        this.motto = motto;
        this.nationalAnthem = nationalAnthem;
        this.officialLanguages = officialLanguages;
        this.currency = currency;
        this.borders = borders;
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

    public String getCapital() {
        return capital;
    }

    public String getArea() {
        return area;
    }

    public String getPopulation() {
        return population;
    }

    public String getGovernment() {
        return government;
    }

    public String getMotto() {
        return motto;
    }

    public String getNationalAnthem() {
        return nationalAnthem;
    }

    public String getOfficialLanguages() {
        return officialLanguages;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBorders() {
        return borders;
    }

}
