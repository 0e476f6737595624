/*
 * Pairs an int time with a country name, both set once through the constructor and read back
 * through getters.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.modal;

public class timezonmodal {
    int time;
    String country;

    public timezonmodal(int time,String country){
        this.time=time;
        this.country=country;
    }

    public int getTime() {
        return time;
    }

    public String getCountry() {
        return country;
    }
}
