/*
 * Measures the length of a path the user taps out on a hybrid map. Each tap adds a point and a
 * marker, draws a new polyline through all points so far, and shows the running length in km and
 * m. The clear button removes the newest point, its marker and the newest polyline. onMapReady can
 * run from the map callback or from the permission result, and it registers the tap listener only
 * after a location permission is granted. Once both permissions are granted, fused location
 * updates keep the camera centred on the device, and a Facebook banner and a delayed Facebook
 * interstitial are loaded during creation.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own map-ready, button-click and map-tap listener, so every callback below
 * works on the fields declared here.
 */
public class DistanceMeaureActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener, GoogleMap.OnMapClickListener {
    AdView fbadView1;
    InterstitialAd fbinterstitialAd1;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    FusedLocationProviderClient fusedLocationProviderClient;
    LocationCallback locationCallback;
    LocationRequest locationRequest;
    GoogleMap mMap;
    Polyline polyline;
    Polygon polygon;
    PolygonOptions polygonOptions = new PolygonOptions();
    PolylineOptions polylineOptions;
    TextView tvMeasure;
    Button btnClear;
    /**
     * Holds one point per tap, in tap order. markers gets one marker for each entry, and onClick
     * shrinks both lists together from the end.
     */
    List<LatLng> latLngs = new ArrayList();
    /**
     * Also gains one entry per tap, and each polyline passes through every point known at its tap,
     * so the lines overlap. For taps A, B and C the list holds A, A-B and A-B-C, and removing the
     * newest leaves A-B in view.
     */
    List<Polyline> polylines = new ArrayList();
    List<Marker> markers = new ArrayList();
    String type;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distance_meaure);
        // The object is created here so that it exists when the load runs 5 s later from the
        // handler posted below.
        fbinterstitialAd1 = new InterstitialAd(DistanceMeaureActivity.this, DistanceMeaureActivity.this.getResources().getString(R.string.fbinter1));
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                fbinitAndLoadInterstitialAds1();
            }
        }, 5000L);
        // The banner goes into banner_container1 and starts loading at once, independent of the
        // map and permissions.
        fbadView1 = new com.facebook.ads.AdView(this, this.getResources().getString(R.string.fbbanner2), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer1 = findViewById(R.id.banner_container1);
        adContainer1.addView(fbadView1);
        fbadView1.loadAd();
        polylineOptions = new PolylineOptions();
        ((SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        this.tvMeasure = findViewById(R.id.address);
        this.btnClear = findViewById(R.id.clear);
        this.btnClear.setOnClickListener(this);
        this.getlocation();
    }

    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        // 4 is GoogleMap.MAP_TYPE_HYBRID, satellite imagery with roads and labels.
        this.mMap.setMapType(4);
        // A result of 0 is PERMISSION_GRANTED. The tap listener is registered only inside this
        // check, so without either location permission, taps add no points; a later grant runs
        // this again from getlocation().
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            this.mMap.setMyLocationEnabled(true);
            this.mMap.setOnMapClickListener(this);
            this.mMap.getUiSettings().setZoomControlsEnabled(false);
            this.mMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.mMap.getUiSettings().setMapToolbarEnabled(true);
            this.mMap.getUiSettings().setCompassEnabled(true);
            this.mMap.getUiSettings().setZoomGesturesEnabled(true);
            this.mMap.getUiSettings().setRotateGesturesEnabled(true);
            this.mMap.getUiSettings().setScrollGesturesEnabled(true);
            this.mMap.getUiSettings().setTiltGesturesEnabled(true);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.clear) {
            // Undo touches only the newest point. With no points nothing is removed and the text
            // falls back to 0 km | 0 m.
            if (this.latLngs.size() >= 1) {
                this.latLngs.remove(this.latLngs.size() - 1);
                this.markers.get(this.markers.size() - 1).remove();
                this.markers.remove(this.markers.size() - 1);
            }

            // #.## keeps at most two decimals and drops trailing zeros, so 1234.5 m shows as 1.23
            // km | 1234.5 m.
            DecimalFormat df = new DecimalFormat("#.##");
            DecimalFormat df1 = new DecimalFormat("#.##");
            // computeLength sums the great-circle length of each consecutive segment in metres, so
            // fewer than two points give 0.
            this.tvMeasure.setText(df.format(SphericalUtil.computeLength(this.latLngs) / 1000.0D) + " km   |  " + df1.format(SphericalUtil.computeLength(this.latLngs)) + " m");
            // This is checked apart from the point list. polylines gained one line per tap, so
            // after the undo the top line left in view runs through exactly the remaining points.
            if (this.polylines.size() >= 1) {
                this.polylines.get(this.polylines.size() - 1).remove();
                this.polylines.remove(this.polylines.size() - 1);
            }
        }
    }

    public void onMapClick(LatLng latLng) {

        // The point is appended before measuring so that the length includes this tap.
        latLngs.add(latLng);
        Marker marker = this.mMap.addMarker((new MarkerOptions()).position(latLng));

        this.markers.add(marker);
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        DecimalFormat decimalFormat2 = new DecimalFormat("#.##");
        // Two taps 1500 m apart show 1.5 km  |  1500 m.
        this.tvMeasure.setText(decimalFormat.format(SphericalUtil.computeLength(this.latLngs) / 1000.0) + " km  |  " + decimalFormat2.format(SphericalUtil.computeLength(this.latLngs)) + " m");
        this.polygonOptions = new PolygonOptions();
        this.polygonOptions.addAll(this.latLngs);
        this.polygonOptions.fillColor(Color.TRANSPARENT).strokeColor(Color.BLUE);
        // A fresh options object is built from the whole point list, so the new line covers every
        // point while earlier lines stay on the map beneath it.
        this.polylineOptions = new PolylineOptions();
        this.polylineOptions.addAll(this.latLngs);
        this.polylineOptions.color(Color.BLUE);
        this.polyline = this.mMap.addPolyline(this.polylineOptions);
        this.polylines.add(this.polyline);
    }

    public void getlocation() {

        Dexter.withActivity(this).withPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION).withListener(new MultiplePermissionsListener() {
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Updates start only when both permissions are granted. If either is refused,
                // nothing happens here and taps stay inactive.
                if (report.areAllPermissionsGranted()) {
                    // The request and callback must exist before requestLocationUpdates reads
                    // them, which is why they are built first.
                    DistanceMeaureActivity.this.buildLocationRequest();
                    DistanceMeaureActivity.this.buildLocationCallback();
                    if (ActivityCompat.checkSelfPermission(DistanceMeaureActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(DistanceMeaureActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        DistanceMeaureActivity.this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(DistanceMeaureActivity.this);
                        // Results are delivered on the looper of the thread running this listener.
                        DistanceMeaureActivity.this.fusedLocationProviderClient.requestLocationUpdates(DistanceMeaureActivity.this.locationRequest, DistanceMeaureActivity.this.locationCallback, Looper.myLooper());
                        // The map may have become ready while the prompt was open.
                        if (DistanceMeaureActivity.this.mMap != null) {
                            DistanceMeaureActivity.this.onMapReady(DistanceMeaureActivity.this.mMap);
                        }
                    }
                }

            }

            // This only shows a toast; the request is not retried from here.
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                Toast.makeText(DistanceMeaureActivity.this, "Permission denied", Toast.LENGTH_LONG).show();
            }
        }).check();
    }

    private void buildLocationRequest() {
        this.locationRequest = new LocationRequest();
        // The request asks for high accuracy, a fix about every 5 s but never faster than every 3
        // s, and only after the device has moved at least 10 m.
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest.setInterval(5000L);
        this.locationRequest.setFastestInterval(3000L);
        this.locationRequest.setSmallestDisplacement(10.0F);
    }

    private void buildLocationCallback() {
        this.locationCallback = new LocationCallback() {
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // getLastLocation is the newest fix in the delivered batch.
                Double lat = locationResult.getLastLocation().getLatitude();
                Double lng = locationResult.getLastLocation().getLongitude();
                // Fixes can arrive before the map is ready, so the camera moves only once mMap is
                // set. Only the centre changes and the zoom is kept.
                if (DistanceMeaureActivity.this.mMap != null) {
                    DistanceMeaureActivity.this.mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
                }

            }
        };
    }

    /**
     * Shows the loaded Facebook interstitial and closes the activity when it is dismissed. If
     * nothing is loaded, the activity closes at once.
     */
    private void fbshowInterstitial1() {


        if (fbinterstitialAd1.isAdLoaded()) {
            fbinterstitialAd1.show();
            fbinterstitialAd1.setAdListener(new InterstitialAdListener() {
                public void onError(Ad ad, AdError adError) {
                }

                public void onAdLoaded(Ad ad) {
                }

                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }
            });
        } else {
            finish();
        }

    }

    private void fbinitAndLoadInterstitialAds1() {
        // Loads into the object created in onCreate. It is reached only from the task delayed by 5
        // s.
        fbinterstitialAd1.loadAd();
    }

    /**
     * The Facebook banner is destroyed and the location updates are removed before the activity
     * goes away. The interstitials are left as they are.
     */
    public void onDestroy() {

        if (fbadView1 != null) {
            fbadView1.destroy();

        }
        // This stays null until both permissions were granted, and in that case no updates were
        // requested.
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }

        super.onDestroy();
    }

    /**
     * Shows mInterstitialAd only if its load has finished; otherwise it does nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Each call creates a new Google interstitial, and its listener shows the ad through
     * showInterstitial as soon as it loads.
     */
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }

            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    /**
     * Creates and loads the second Google interstitial with no listener. showInterstitial1
     * attaches myadlis when it shows the ad.
     */
    private void initAndLoadInterstitialAds1() {
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest);
    }

    private void showInterstitial1() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
            mInterstitialAd1.setAdListener(new myadlis());
        }
    }

    /**
     * Closes the activity when the ad closes or fails to load. A load event shows the ad through
     * showInterstitial1.
     */
    public class myadlis extends com.google.android.gms.ads.AdListener {
        public void onAdLoaded() {
            super.onAdLoaded();
            showInterstitial1();
        }

        public void onAdClosed() {
            super.onAdClosed();
            finish();
        }

        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            finish();
        }
    }
}
