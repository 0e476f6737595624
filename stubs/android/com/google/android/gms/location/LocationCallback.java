// Stand-in for Play services' LocationCallback (the real one needs the Play services host).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
