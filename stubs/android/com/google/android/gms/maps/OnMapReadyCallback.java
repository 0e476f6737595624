// Stand-in for Google Maps' OnMapReadyCallback (the real Maps SDK needs the Play services host).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
