/*
 * Runs as a started service that listens for GPS fixes and sets the ringer to silent whenever the
 * device is inside the range of a saved point. Each fix reloads all points from MyDB and measures
 * the distance from the fix to each point. That distance is compared with the point's range in
 * metres. onStartCommand builds and registers the listener, and onDestroy unregisters it.
 * START_STICKY asks the system to restart the service if it is killed.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class SilentService extends Service {
    Context context;
    double lat;
    double lng;
    ArrayList<MyPoint> myPoints;
    MyDB myDB;
    AudioManager am;
    LocationManager manager;
    LocationListener locationListener;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        myDB = new MyDB(getApplicationContext());

        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A new start replaces the listener of the previous one, so that only one receives fixes.
        if (locationListener != null) manager.removeUpdates(locationListener);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

                if (myPoints != null) {
                    if (myPoints.size()>0) {
                        myPoints.clear();
                        for (int i = 0; i < myPoints.size(); i++) {
                            myPoints.remove(myPoints.get(0));
                        }
                    }
                }

                // The whole list is re-read on each fix, so points added to or deleted from the
                // database take effect on the next location update.
                myPoints = myDB.getAllPoints();
                lat = location.getLatitude();
                lng = location.getLongitude();

                // Silence the ringer when inside the range of any saved point
                for (int i=0; i<myPoints.size(); i++) {

                    MyPoint myPoint = myPoints.get(i);

                    // distanceBetween writes the distance in metres to index 0 and a bearing after
                    // it, so the array needs room for both.
                    float[] distance = new float[2];

                    // Coordinates and range are stored as strings and are parsed again on every
                    // fix.
                    Location.distanceBetween(Double.parseDouble(myPoint.getLat()), Double.parseDouble(myPoint.getLng()), lat, lng, distance);

                    // The comparison is strictly less than. With a range of 100, a distance of
                    // 99.9 m silences the phone but 100 m does not. Several matching points each
                    // call makeSilent, which just sets the same mode again.
                    if (distance[0] < Float.parseFloat(myPoint.getRange())) {

                        makeSilent();
                    }
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        // Without either location permission, the service still returns START_STICKY but registers
        // nothing. No fixes arrive until a later start runs after the permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return START_STICKY;
        }
        // A minimum time of 0 and a minimum distance of 0 ask for every GPS fix the provider
        // delivers.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);


        return START_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {

        return super.stopService(name);
    }

    @Override
    public void onDestroy() {
        // Unregisters the current listener, so no more fixes can reach makeSilent once the service
        // ends.
        manager.removeUpdates(locationListener);
        super.onDestroy();
    }



    /**
     * Looks up the AudioManager on each call and sets RINGER_MODE_SILENT. Nothing here restores
     * the previous mode.
     */
    public void makeSilent(){
        am=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

        am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }
}
