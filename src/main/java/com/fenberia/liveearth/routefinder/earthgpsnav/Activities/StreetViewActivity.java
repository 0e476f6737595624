/*
 * Shows a map screen that steps through a fixed list of 40 named places, starting at Paris, and
 * lets the user open Street View, a navigation intent or WikipediaActivity for the current place.
 * When location permission is already granted, onCreate builds the ads and the place list, reads
 * the last known location and requests the map; onMapReady then adds a draggable marker at
 * markerPosition. refrsh() advances index through streetViewPlaces and moves markerPosition, which
 * gotostreetview() uses, while show() and startNavigation() read the place just before index. The
 * route and wiki buttons first try an interstitial ad and continue to show() once it closes, fails
 * or was not loaded. Map taps and voice search geocode a point or phrase into the title label.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.StreetViewPlace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for map, marker, click, location and API-client callbacks; the
 * marker-drag and connection callbacks have empty bodies.
 */
public class StreetViewActivity extends AppCompatActivity implements GoogleMap.OnMarkerDragListener, LocationListener, OnMapReadyCallback, GoogleMap.OnMapClickListener,
        GoogleApiClient.ConnectionCallbacks, View.OnClickListener, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Set only in onMapReady, so it stays null until the map fragment calls back; getMapAsync is
     * requested only when location permission was already granted in onCreate.
     */
    GoogleMap mMap;
    /**
     * Request code sent with the permission request in onCreate.
     */
    int MY_PERMISSION = 0;
    LocationManager locationManager;
    ImageView button;
    String provider;
    /**
     * Written only by onLocationChanged; both stay 0.0 until a location update arrives.
     */
    double cLat, cLng;
    /**
     * Last known location, read once in onCreate; onMyLocationButtonClick reads it, and
     * onLocationChanged does not update it.
     */
    Location locationC;
    Class activityClass;
    InterstitialAd mInterstitialAd, mInterstitialAd1;
    ImageView btnmap;
    ImageView search;
    Button rout,wiki;
    Button tern,stlite,stak,nrml;
    /**
     * Position in streetViewPlaces of the next place refrsh() shows; it runs from 0 up to the list
     * size, and show() and startNavigation() read the entry at index - 1.
     */
    int index = 0;
    /**
     * Set by the wiki and route buttons just before showInterstitial(), so that show() later picks
     * WikipediaActivity or navigation.
     */
    boolean iswiki = false;
    ArrayList<StreetViewPlace> streetViewPlaces = new ArrayList<>();
    int id = 0;
    Address address1;
    TextView txtname;
    LinearLayout linearLayout;
    private Location mLastLocation;
    private Marker mMarker;
    private MarkerOptions yourLocationMarker;
    /**
     * Bundle key for the marker position. It is written only when a marker exists; without it a
     * restored activity keeps the starting position.
     */
    private static final String MARKER_POSITION_KEY = "MarkerPosition";
    RelativeLayout relativeLayout1;
    private static final LatLng PARIS = new LatLng(48.8577528, 2.3359125);
    /**
     * Position that Street View opens at; it starts at PARIS and is replaced by a restored bundle
     * value or by each refrsh() call, but not by taps or dragging.
     */
    LatLng markerPosition = PARIS;
    private List<LatLng> latLngList;
    boolean mapopen = false;
    private LocationRequest mLocationRequest;
    private FrameLayout adContainerView;
    private AdView adView;
    Double lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view);

        // The banner view is created in code and put into its container before loadBanner() sets
        // its adaptive size, which an AdView needs before loadAd.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);

        loadBanner();

        button = findViewById(R.id.btnref);
        // Starts loading the first interstitial right away so that showInterstitial() can find it
        // loaded later.
        initAndLoadInterstitialAds();
        search = findViewById(R.id.search);
        btnmap = findViewById(R.id.btnmap);
        rout = findViewById(R.id.rout);
        wiki = findViewById(R.id.wiki);
        txtname = findViewById(R.id.txtname);
        relativeLayout1 = findViewById(R.id.frgmntmap);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refrsh();
            }
        });
        search.setOnClickListener(this);
        btnmap.setOnClickListener(this);
        wiki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iswiki = true;
                showInterstitial();
            }
        });
        rout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iswiki = false;
                showInterstitial();
            }
        });
        initStreetViewPlaces();

        mLocationRequest = createLocationRequest();
        latLngList = new ArrayList<>();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Picks the best provider whether or not it is enabled (false); getLastKnownLocation below
        // reads from it.
        provider = locationManager.getBestProvider(new Criteria(), false);
        // Without either location permission, only the request is made: in this call the map is
        // not requested, the title stays unset and the second interstitial is not created.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            {
                ActivityCompat.requestPermissions(StreetViewActivity.this, new String[]{android.Manifest.permission.INTERNET
                        , android.Manifest.permission.ACCESS_COARSE_LOCATION
                        , android.Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_NETWORK_STATE
                }, MY_PERMISSION);
            }
        } else {
            {
                // Null when the provider has no cached fix; only a toast follows, and
                // onMyLocationButtonClick checks for null again.
                locationC = locationManager.getLastKnownLocation(provider);
                if (locationC == null) {
                    Toast.makeText(this, "can't find your location", Toast.LENGTH_SHORT).show();
                }

                // With no saved state, or none saved with it, the marker starts at PARIS.
                if (savedInstanceState == null) {
                    markerPosition = PARIS;
                } else if (savedInstanceState.containsKey(MARKER_POSITION_KEY)) {
                    markerPosition = savedInstanceState.getParcelable(MARKER_POSITION_KEY);
                }
                SupportMapFragment mapFragment =
                        (SupportMapFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.map);
                // Leads to onMapReady, which stores mMap and draws the starting marker.
                mapFragment.getMapAsync(this);
                txtname.setText("Paris, France");
                mInterstitialAd1 = new InterstitialAd(this);
                mInterstitialAd1.setAdUnitId(getString(R.string.inter));
                // Loads the second interstitial 5000 ms after creation, on a handler bound to the
                // main thread that runs onCreate.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initAndLoadInterstitialAds1();
                    }
                }, 5000);



            }
        }


    }

    /**
     * resolveActivity confirms a speech recognizer exists before startActivityForResult; request
     * code 101 ties the reply to the matching case in onActivityResult.
     */
    private void showSpeakDialog() {
        Intent speakIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speakIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (speakIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(speakIntent, 101);
        } else {
            Toast.makeText(this, "Your device doesn't support speech input!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the marker position if the marker exists.
        try {
            // Nothing is saved without a marker, so after recreation the marker starts at PARIS.
            if (mMarker != null) {
                outState.putParcelable(MARKER_POSITION_KEY, mMarker.getPosition());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows a dialog saying that no preview is available.
     */
    private void showPreviewDialog() {
        AlertDialog.Builder mb = new AlertDialog.Builder(StreetViewActivity.this);
        mb.setMessage("Preview not available!");
        mb.create().show();
    }

    /**
     * Asks for high-accuracy updates every 5000 ms, accepting them as often as every 3000 ms.
     */
    protected LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(3000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return mLocationRequest;
    }


    /**
     * Shows the place at index, moves markerPosition there and advances index; with 40 places,
     * calls one to forty show entries 0 to 39 and leave index at 40, and the next call resets
     * index to 0 and shows entry 0 while leaving index at 0.
     */
    public void refrsh() {
        if (mMap != null) {
            // Clearing first leaves only the new marker; markers from onMapReady, map taps or the
            // location button are removed.
            mMap.clear();
        }
        if (index == streetViewPlaces.size()) {
            // Any exception, such as a null mMap before the map is ready, is swallowed; the title
            // and markerPosition are set before the map calls, so they change either way.
            try {
                index = 0;
                StreetViewPlace sp = streetViewPlaces.get(index);
                txtname.setText(sp.getTitle());
                markerPosition = sp.getLatLng();
                mMarker = mMap.addMarker(new MarkerOptions().position(sp.getLatLng()).title(sp.getTitle())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_green30px)));

                mMap.moveCamera(CameraUpdateFactory.newLatLng(sp.getLatLng()));
                // Zoom 150 lies above the map's range, and GoogleMap clamps it to its maximum
                // zoom.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sp.getLatLng(), 150));

            } catch (Exception e) {

            }
        }
        else if (index < streetViewPlaces.size()){
            try {
                StreetViewPlace sp = streetViewPlaces.get(index);
                txtname.setText(sp.getTitle());
                markerPosition = sp.getLatLng();
                mMarker = mMap.addMarker(new MarkerOptions().position(sp.getLatLng()).title(sp.getTitle())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_green30px)));

                mMap.moveCamera(CameraUpdateFactory.newLatLng(sp.getLatLng()));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sp.getLatLng(), 150));

            } catch (Exception e) {

            }
            // Advanced even when the map calls threw, so the place still counts as shown for
            // show() and startNavigation().
            index++;

        }


    }


    /**
     * Fills the list only while it is empty, so a repeated call adds nothing; the 40 entries are
     * in the order refrsh() walks through them.
     */
    private void initStreetViewPlaces() {
        if (streetViewPlaces.size() == 0) {

            streetViewPlaces.add(new StreetViewPlace("London, UK ", new LatLng(51.5073242, -0.0766233)));
            streetViewPlaces.add(new StreetViewPlace("Bangkok, Thailand ", new LatLng(7.9205715, 98.3359428)));
            streetViewPlaces.add(new StreetViewPlace("New York, USA  ", new LatLng(40.7429242, -73.9890733)));
            streetViewPlaces.add(new StreetViewPlace("Beijing, China  ", new LatLng(39.9072280, 116.4082604)));
            streetViewPlaces.add(new StreetViewPlace("Rome, Italy ", new LatLng(41.8898656, 12.4899491)));
            streetViewPlaces.add(new StreetViewPlace("Machu Picchu, Peru ", new LatLng(-13.1636139, -72.5458231)));
            streetViewPlaces.add(new StreetViewPlace("Barcelona, Spain ", new LatLng(41.3945027, 2.1633147)));
            streetViewPlaces.add(new StreetViewPlace("Mexico city, Mexico ", new LatLng(19.4326077, -99.1332080)));
            streetViewPlaces.add(new StreetViewPlace("San Francisco, USA ", new LatLng(37.8040939, -122.4481239)));
            streetViewPlaces.add(new StreetViewPlace("Ine Bay/ Funaya of Ine", new LatLng(35.6753777, 135.2867165)));

            streetViewPlaces.add(new StreetViewPlace("Edinburgh castle", new LatLng(55.9487018, -3.1973739)));
            streetViewPlaces.add(new StreetViewPlace("Cair Park", new LatLng(43.3150069, 21.9049681)));
            streetViewPlaces.add(new StreetViewPlace("Town House ", new LatLng(45.2547765, 19.8450198)));
            streetViewPlaces.add(new StreetViewPlace("Hotel Moskva", new LatLng(44.8134838, 20.4605148)));
            streetViewPlaces.add(new StreetViewPlace("Village of Piodão", new LatLng(40.2294774, -7.8263367)));
            streetViewPlaces.add(new StreetViewPlace("Peterhof Palace", new LatLng(59.8854264, 29.9088546)));
            streetViewPlaces.add(new StreetViewPlace("Allama Iqbal's Tomb", new LatLng(31.5879060, 74.3115264)));
            streetViewPlaces.add(new StreetViewPlace("The Forbidden City, China", new LatLng(39.9163450, 116.3971550)));
            streetViewPlaces.add(new StreetViewPlace("Government College Universiry", new LatLng(31.5726765, 74.3065004)));
            streetViewPlaces.add(new StreetViewPlace("Royal Palace of Madrid, Spain", new LatLng(40.417955, -3.714312)));
            streetViewPlaces.add(new StreetViewPlace("Niagara Falls", new LatLng(43.0828162, -79.0741629)));
            streetViewPlaces.add(new StreetViewPlace("Sydney Opera House", new LatLng(-33.856784, 151.215297)));
            streetViewPlaces.add(new StreetViewPlace("Empire State Building, New York", new LatLng(40.748441, -73.985664)));
            streetViewPlaces.add(new StreetViewPlace("Royal Palace of Madrid, Spain", new LatLng(40.417955, -3.714312)));
            streetViewPlaces.add(new StreetViewPlace("Walled City, Lahore, Punjab", new LatLng(31.5831469, 74.3236687)));
            streetViewPlaces.add(new StreetViewPlace("Willemstad Curaçao", new LatLng(12.1074933, -68.9352124)));
            streetViewPlaces.add(new StreetViewPlace("Alto Palermo", new LatLng(-34.588060, -58.410194)));
            streetViewPlaces.add(new StreetViewPlace("Reforma 222", new LatLng(19.428546, -99.161744)));
            streetViewPlaces.add(new StreetViewPlace("Kalka Shimla Heritage Railway Line", new LatLng(30.991240, 77.115785)));
            streetViewPlaces.add(new StreetViewPlace("Lake Toba, North Sumatra, Indonesia", new LatLng(2.560595, 98.933438)));
            streetViewPlaces.add(new StreetViewPlace("Unnamed Road, San Francisco, CA 94109, USA", new LatLng(37.802130, -122.418562)));
            streetViewPlaces.add(new StreetViewPlace("Direction Island", new LatLng(-12.091100, 96.885288)));
            streetViewPlaces.add(new StreetViewPlace("Magic Kingdom Theme Park", new LatLng(28.418732, -81.581301)));
            streetViewPlaces.add(new StreetViewPlace("Borobudur Temple", new LatLng(-7.607994, 110.204358)));
            streetViewPlaces.add(new StreetViewPlace("The Spit to Broadbeach Gold Coast, Queensland, Australia", new LatLng(-27.940190, 153.430142)));
            streetViewPlaces.add(new StreetViewPlace("Kruger National Park", new LatLng(-23.893500, 31.546686)));
            streetViewPlaces.add(new StreetViewPlace("Vienna Roof-top view", new LatLng(48.197792, 16.353052)));
            streetViewPlaces.add(new StreetViewPlace("Outside a Paiwan house", new LatLng(22.448303, 120.712419)));
            streetViewPlaces.add(new StreetViewPlace("Parque Centenario Buenos Aires", new LatLng(-34.605717, -58.435908)));
            streetViewPlaces.add(new StreetViewPlace("Plaza de Armas", new LatLng(20.593144, -100.389723)));

        }
    }

    /**
     * Handles only the map and search buttons; the refresh, route and wiki buttons have their own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnmap:
                gotostreetview();
                break;
            case R.id.search:
                showSpeakDialog();
        }

    }

    /**
     * Builds a Street View URI from markerPosition, e.g. PARIS gives
     * google.streetview:cbll=48.8577528,2.3359125, and restricts it to the Google Maps package;
     * when nothing resolves, it opens the Maps store page instead.
     */
    public void gotostreetview() {
        Uri uri = Uri.parse("google.streetview:cbll=" + markerPosition.latitude + "," + markerPosition.longitude);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        i.setPackage("com.google.android.apps.maps");
        if (i.resolveActivity(getPackageManager()) != null) {
            startActivity(i);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
        }
    }

    /**
     * Replaces mInterstitialAd with a fresh ad and starts loading it; showInterstitial() calls
     * this again after each ad closes or fails.
     */
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }


    /**
     * Only stores the coordinates; onMapClick reads them.
     */
    @Override
    public void onLocationChanged(Location location) {
        cLat = location.getLatitude();
        cLng = location.getLongitude();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Keep a reference to the GoogleMap object
        mMap = googleMap;

        // Set listeners for marker events.
        mMap.setOnMarkerDragListener(this);

        // Without either location permission the method stops here, so no UI settings, click
        // listeners or starting marker are applied.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setCompassEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.setOnMapClickListener(this);
        mMap.setOnMyLocationButtonClickListener(this);


        // markerPosition starts at PARIS and a restore only replaces it with a saved position.
        if (markerPosition == null) {
            return;
        }

        // Add a draggable marker at the marker position and move the camera.
        mMarker = mMap.addMarker(new MarkerOptions()
                .position(markerPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_green30px))
                .draggable(true));
        // The marker just added is the one onSaveInstanceState saves, so a dragged position
        // survives recreation, while markerPosition, used by Street View, does not follow the
        // drag.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 14));

    }


    @Override
    public void onMarkerDragStart(Marker marker) {


    }

    /**
     * Called while the marker's position is changing by dragging.
     */
    @Override
    public void onMarkerDrag(Marker marker) {

    }

    /**
     * Called when dragging a marker finishes.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    /**
     * Marks the location read in onCreate without clearing the map; a fix with either coordinate
     * exactly 0.0 gets no marker. Returning false lets the map also run its default my-location
     * behaviour.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        if (locationC != null) {
            if (locationC.getLatitude() != 0.0 && locationC.getLongitude() != 0.0) {
                LatLng latLng = new LatLng(locationC.getLatitude(), locationC.getLongitude());
                mMap.addMarker(new MarkerOptions().position(latLng));
            }
        } else if (locationC == null) {
            Toast.makeText(this, "Can't find your location", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    /**
     * Removes every marker from the given map; onMapClick passes mMap, and a null map throws into
     * its catch.
     */
    private void refreshMap(GoogleMap map) {
        map.clear();
    }

    /**
     * Replaces everything on the map with a marker at the tapped point and shows that point's
     * locality as the title. If geocoding throws or finds nothing, the map is already cleared, so
     * it stays empty and the title keeps its old text.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        try {
            // latLngList holds at most the latest tap.
            if (latLngList.size() > 0) {
                latLngList.clear();
            }
            refreshMap(mMap);
            latLngList.add(latLng);
            LatLng origin = new LatLng(cLat, cLng);
            Geocoder geocoder = new Geocoder(this);
            // Asks for at most one address; an empty list makes get(0) throw into the catch below
            // before any marker is added.
            List<Address> list = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            Address address = list.get(0);
            txtname.setText(address.getLocality());
            mMap.addMarker(new MarkerOptions().position(latLng));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 150));
        } catch (Exception e) {

        }

    }

    /**
     * Handles the voice-search reply from showSpeakDialog: shows the first recognized phrase, then
     * replaces it with the first address line of that phrase's forward-geocoded match.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK
                        && null != intent) {
                    ArrayList<String> result = intent
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    txtname.setText(result.get(0));

                    Geocoder geocoder = new Geocoder(this);
                    try {
                        List<Address> addresses = geocoder.getFromLocationName(result.get(0), 1);
                        // Only the camera moves to the place, if there is a map; no marker is added.
                        if (addresses.size() > 0) {
                            address1 = addresses.get(0);
                            txtname.setText(address1.getAddressLine(0));
                            if (mMap != null) {
                                mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(address1.getLatitude(), address1.getLongitude())));
                            }
                        }
                    } catch (IOException e) {
                        // Only an IOException shows this toast; an empty result list leaves the
                        // spoken phrase as the title.
                        Toast.makeText(this, "No Result Found", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }


    /**
     * When an ad is loaded it is shown, and show() runs only after it closes or reports a failure,
     * with a fresh ad already loading; otherwise a fresh load starts and show() runs at once.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    initAndLoadInterstitialAds();
                    show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    initAndLoadInterstitialAds();
                    show();
                }

                @Override
                public void onAdLoaded() {

                }
            });
        } else {
            initAndLoadInterstitialAds();
            show();
        }
    }

    public void show() {
        if (iswiki) {


            Intent wikiintent = new Intent(this, WikipediaActivity.class);
            // refrsh() leaves index one past the place it showed, or at 0 after the wrap.
            wikiintent.putExtra("name", streetViewPlaces.get(Math.max(index - 1, 0)).getTitle());
            startActivity(wikiintent);
        } else {
            startNavigation();
        }
    }

    /**
     * Uses the place title as the destination query with spaces turned into '+', e.g. "New York,
     * USA  " becomes "New+York,+USA++"; if no app handles the navigation URI, only a toast is
     * shown.
     */
    public void startNavigation() {
        try {
            Uri address = Uri.parse("google.navigation:q=" + streetViewPlaces.get(Math.max(index - 1, 0)).getTitle().replace(" ", "+")); // Destination location
            Intent i = new Intent(Intent.ACTION_VIEW, address);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Try again!", Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Loads into mInterstitialAd1, which onCreate creates before scheduling this call 5000 ms
     * later.
     */
    private void initAndLoadInterstitialAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Shows the second interstitial and finishes the activity once the ad closes or fails; if no
     * ad is loaded, it finishes at once.
     */
    private void showInterstitial1() {
        if (mInterstitialAd1.isLoaded()) {

            mInterstitialAd1.show();
            mInterstitialAd1.setAdListener(new myadlis());
        } else {
            finish();
        }
    }

    /**
     * Listener for the second interstitial: closing or failing to load ends the activity, and a
     * loaded ad changes nothing.
     */
    public class myadlis extends AdListener {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            finish();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);

            finish();
        }
    }

    /**
     * The size must be set on the AdView before loadAd, so getAdSize() runs first.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * Converts the screen width from pixels to dp for the anchored adaptive banner, e.g. 1080 px
     * at density 2.625 gives 411.43, which truncates to 411.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
