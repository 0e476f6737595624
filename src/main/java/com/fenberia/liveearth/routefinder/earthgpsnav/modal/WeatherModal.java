/*
 * Holds one weather reading of temperature, humidity, wind and cloud as primitive doubles, which
 * the getters return boxed as Double.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.modal;

public class WeatherModal {
    double Temp , Humdity,Wind,Cloud;
    /**
     * Arguments come humidity first, then temperature, wind and cloud, which differs from the
     * field order.
     */
    public  WeatherModal(Double Humdity, double Temp ,double Wind,double Cloud){
        this.Temp =Temp;
        this.Humdity=Humdity;
        this.Wind=Wind;
        this.Cloud=Cloud;
    }

    public Double getTemp() {
        return Temp;
    }

    public Double getHumAdity() {
        return Humdity;
    }

    public Double getWind() {
        return Wind;
    }

    public Double getCloud() {
        return Cloud;
    }
}
