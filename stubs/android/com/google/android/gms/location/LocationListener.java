// Stand-in for Play services' location LocationListener (the real one needs the Play services host).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
