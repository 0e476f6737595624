/*
 * Builds request URLs for the OpenWeatherMap forecast and icon endpoints and formats times for
 * display. Every method is static and creates its formatter on each call, so no formatter state is
 * shared between calls.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Common {


    public static String API_KEY = "YOUR_API_KEY";

    public static String API_LINK = "http://api.openweathermap.org/data/2.5/forecast";

    @NonNull
    public static String apiRequest(String lat, String lng) {

        StringBuilder sb = new StringBuilder(API_LINK);

        // lat and lng are inserted as given, without validation or URL escaping. units=metric
        // makes the service return temperatures in Celsius.
        sb.append(String.format("?lat=%s&lon=%s&appid=%s&units=metric", lat, lng, API_KEY));
        return sb.toString();
    }

    public static String unixTimeStampToDateTime(double unixTimeStamp) {

        DateFormat dateFormat = new SimpleDateFormat("HH:mm");

        Date date = new Date();

        // seconds to milliseconds
        date.setTime((long) unixTimeStamp*1000);

        return dateFormat.format(date);

    }


    public static String getImages(String icon) {

        // The icon code fills the file name, so an icon "10d" gives a path ending in /10d.png.
        return String.format("http://openweathermap.org/img/w/%s.png", icon);

    }

    public static String getDateNow() {

        // Month names come from the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm");

        return dateFormat.format(new Date());

    }

}
