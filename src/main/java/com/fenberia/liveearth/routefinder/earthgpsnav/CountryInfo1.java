/*
 * Carries two countries' descriptive data in one Serializable object, so both can be passed
 * together through Java serialization. The unsuffixed fields describe the first country. Each
 * field ending in 1 mirrors one of them for the second country, with a matching getter. The
 * constructor takes the first country's complete set, then the second's in the same order, and
 * there are no setters. Fields are package-private, so classes in this package can also write them
 * directly.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import java.io.Serializable;

public class CountryInfo1 implements Serializable {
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
     * Start of the second country's fields. Each one pairs with the unsuffixed field of the same
     * base name, and getters follow the same naming, so getCapital1 returns capital1.
     */
    String name1;
    String capital1;
    String area1;
    String population1;
    String government1;
    String motto1;
    String nationalAnthem1;
    String officialLanguages1;
    String currency1;
    String borders1;
    /**
     * Four doubles share one declaration: lat and lng belong to the first country, lat1 and lng1
     * to the second.
     */
    double lat, lng, lat1, lng1;
    /**
     * Both are drawable resource ids, one for each country.
     */
    int image, image1;

    /**
     * Parameter order: the first country's ten strings, then its lat, lng and image, then the same
     * thirteen values for the second country. That gives 26 arguments in total. Because most are
     * Strings, a shifted argument still compiles and silently moves text under the wrong heading,
     * so keep call sites aligned with this order.
     */
    public CountryInfo1(String name, String capital, String area, String population, String government, String motto, String nationalAnthem, String officialLanguages, String currency, String borders, double lat, double lng, int image, String name1, String capital1, String area1, String population1, String government1, String motto1, String nationalAnthem1, String officialLanguages1, String currency1, String borders1, double lat1, double lng1, int image1) {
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
        this.name1 = name1;
        this.capital1 = capital1;
        this.area1 = area1;
        this.population1 = population1;
        this.government1 = government1;
        this.motto1 = motto1;
        this.nationalAnthem1 = nationalAnthem1;
        this.officialLanguages1 = officialLanguages1;
        this.currency1 = currency1;
        this.borders1 = borders1;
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
    /**
     * From here on, the getters return the second country's values. They mirror the getters above
     * one for one.
     */
    public double getLat1() {
        return lat1;
    }

    public double getLng1() {
        return lng1;
    }

    public int getImage1() {
        return image1;
    }

    public String getName1() {
        return name1;
    }

    public String getCapital1() {
        return capital1;
    }

    public String getArea1() {
        return area1;
    }

    public String getPopulation1() {
        return population1;
    }

    public String getGovernment1() {
        return government1;
    }

    public String getMotto1() {
        return motto1;
    }

    public String getNationalAnthem1() {
        return nationalAnthem1;
    }

    public String getOfficialLanguages1() {
        return officialLanguages1;
    }

    public String getCurrency1() {
        return currency1;
    }

    public String getBorders1() {
        return borders1;
    }
}
