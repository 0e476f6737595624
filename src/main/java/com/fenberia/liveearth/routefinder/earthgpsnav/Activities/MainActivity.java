/*
 * Sets up the home screen. onCreate starts SilentService, looks up the twelve buttons and
 * registers this activity as the click listener of each. onClick then maps the tapped view's id to
 * the screen it opens, so adding a feature means a new field, a lookup, a listener registration
 * and a case in the switch. The privacy button is the only one that passes extras.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.SilentService;

/**
 * The dashboard: one button per feature and one for the privacy policy. Starting it also starts
 * SilentService, which silences the ringer near saved points.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Held as fields only to register the listener; none is read after onCreate.
     */
    Button btnStreetView, btnDistance, btnWeather, btnCountryCode, btnCountries, btnWonders,
            btnRivers, btnAirports, btnFamousPlaces, btnCameras, btnCompass, btnPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before any findViewById, since the lookups search this layout.
        setContentView(R.layout.activity_main);

        // Runs on every onCreate, including recreations after rotation; for a service that is
        // already running, startService delivers the intent again rather than creating a second
        // instance.
        startService(new Intent(MainActivity.this, SilentService.class));

        // Each id must exist in activity_main, or findViewById returns null and the matching
        // setOnClickListener call below throws.
        btnStreetView = findViewById(R.id.btnStreetView);
        btnDistance = findViewById(R.id.btnDistance);
        btnWeather = findViewById(R.id.btnWeather);
        btnCountryCode = findViewById(R.id.btnCountryCode);
        btnCountries = findViewById(R.id.btnCountries);
        btnWonders = findViewById(R.id.btnWonders);
        btnRivers = findViewById(R.id.btnRivers);
        btnAirports = findViewById(R.id.btnAirports);
        btnFamousPlaces = findViewById(R.id.btnFamousPlaces);
        btnCameras = findViewById(R.id.btnCameras);
        btnCompass = findViewById(R.id.btnCompass);
        btnPrivacy = findViewById(R.id.btnPrivacy);

        // Every button shares the same listener, so onClick must tell them apart by view id.
        btnStreetView.setOnClickListener(this);
        btnDistance.setOnClickListener(this);
        btnWeather.setOnClickListener(this);
        btnCountryCode.setOnClickListener(this);
        btnCountries.setOnClickListener(this);
        btnWonders.setOnClickListener(this);
        btnRivers.setOnClickListener(this);
        btnAirports.setOnClickListener(this);
        btnFamousPlaces.setOnClickListener(this);
        btnCameras.setOnClickListener(this);
        btnCompass.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id without a matching case falls through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.btnStreetView:
                // Each case starts a new activity on top of the dashboard, which stays on the back
                // stack, so back returns here.
                startActivity(new Intent(MainActivity.this, StreetViewActivity.class));
                break;
            case R.id.btnDistance:
                startActivity(new Intent(MainActivity.this, DistanceMeaureActivity.class));
                break;
            case R.id.btnWeather:
                startActivity(new Intent(MainActivity.this, WeatherUpdateActivity.class));
                break;
            case R.id.btnCountryCode:
                startActivity(new Intent(MainActivity.this, CountryCodeActivity.class));
                break;
            case R.id.btnCountries:
                startActivity(new Intent(MainActivity.this, CountiresSelectionActivity.class));
                break;
            case R.id.btnWonders:
                startActivity(new Intent(MainActivity.this, WorldWonderActivity.class));
                break;
            case R.id.btnRivers:
                startActivity(new Intent(MainActivity.this, RiversActivity.class));
                break;
            case R.id.btnAirports:
                startActivity(new Intent(MainActivity.this, AirPortsActivity.class));
                break;
            case R.id.btnFamousPlaces:
                startActivity(new Intent(MainActivity.this, FamousPlacesActivity.class));
                break;
            case R.id.btnCameras:
                startActivity(new Intent(MainActivity.this, CamerasListActivity.class));
                break;
            case R.id.btnCompass:
                startActivity(new Intent(MainActivity.this, CompassActivity.class));
                break;
            case R.id.btnPrivacy:
                // WikipediaActivity loads "name" as a whole URL when "ispolicy" is true.
                Intent intent = new Intent(MainActivity.this, WikipediaActivity.class);
                intent.putExtra("ispolicy", true);
                intent.putExtra("name", getString(R.string.privacy_policy_url));
                startActivity(intent);
                break;
        }
    }
}
