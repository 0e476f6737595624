/*
 * getHTTPData opens a connection, sends a GET, reads the whole body as UTF-8 text in
 * 4096-character chunks and always disconnects in finally. Any IOException, including a malformed
 * URL, is logged and turned into a null return.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET. Blocks, so it must run off the main thread (WeatherUpdateActivity calls it from
 * an AsyncTask).
 */
public class Helper {

    /**
     * Returns the response body as text, or null when the request fails or answers an error
     * status.
     */
    public String getHTTPData(String urlString) {
        // Declared outside try so finally can disconnect it; it stays null if the URL fails to
        // parse.
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(urlString);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("GET");

            // an error status throws here and ends in null, like any other failure
            Reader reader = new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8");
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                // Only the read count is appended, so leftover characters from an earlier, fuller
                // chunk never leak in.
                sb.append(buffer, 0, read);
            }
            reader.close();
            return sb.toString();
        } catch (IOException e) {
            Log.e("Helper", "GET " + urlString + " failed", e);
            return null;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
