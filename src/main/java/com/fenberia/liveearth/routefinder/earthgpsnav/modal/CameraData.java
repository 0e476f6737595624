/*
 * A value holder whose seven fields are set once in the constructor and exposed through getters;
 * id is stored but has no getter.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.modal;

import java.io.Serializable;

/**
 * One live camera: where it is, the stream URL and a flag drawable. address holds the country
 * label shown under the place name. Serializable, so it can travel as the "cam" extra.
 */
public class CameraData implements Serializable {
    String placeName;
    double lat;
    double lng;
    String id;
    /**
     * The stream address as given; nothing here checks its form.
     */
    String url;
    String address;
    /**
     * A drawable resource id, set straight onto the row's ImageView by the camera adapter.
     */
    int flag;

    public CameraData(String placeName, double lat, double lng, String id, String url, String address, int flag) {
        this.placeName = placeName;
        this.lat = lat;
        this.lng = lng;
        this.id = id;
        this.url = url;
        this.address = address;
        this.flag = flag;
    }

    public String getPlaceName() {
        return placeName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getUrl() {
        return url;
    }

    public String getAddress() {
        return address;
    }

    public int getFlag() {
        return flag;
    }
}
