/*
 * Shows the current weather and a five-tile forecast for the device's position. onCreate binds the
 * views, labels the day tiles with setday() and asks for location permission. Once both location
 * permissions are granted, each location fix starts a GetWeather task, which downloads forecast
 * JSON off the main thread. Its onPostExecute fills the main panel, rebuilds weatherModals and
 * calls settemp() to paint the tiles. Tapping a tile copies that model into the main panel. A
 * banner ad loads at start, an interstitial loads five seconds later, and onDestroy releases the
 * banner and the location updates.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.fenberia.liveearth.routefinder.earthgpsnav.Common;
import com.fenberia.liveearth.routefinder.earthgpsnav.Helper;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.WeatherModal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity state is only touched on the main thread: location callbacks, AsyncTask post-execution
 * and click handlers all write the same view and list fields.
 */
public class WeatherUpdateActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd1;
    FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest locationRequest;
    LocationCallback locationCallback;
    /**
     * Copies of the latest current-conditions values, set only by a successful GetWeather parse.
     */
    String humdity, wind, tamp;
    Double cloud;
    TextView txtname, txthumin, txtwind, txtcloud;
    ImageView img1, img2, img3, img4, img5;
    TextView textView, txt1, txt2, txt3, txt4, txt5;
    TextView temp1, temp2, temp3, temp4, temp5;
    /**
     * Forecast samples shared by GetWeather, settemp() and the tile click listeners. Index k backs
     * tile k+1. The list is empty until the first successful parse, so every reader first checks
     * size() > 0.
     */
    ArrayList<WeatherModal> weatherModals = new ArrayList<>();
    LinearLayout lrn1, lrn2, lrn3, lrn4, lrn5;
    ProgressBar progressBar;
    ImageView imageView;
    AdView fbadView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_update);

        // The progress bar is hidden only after a response parses successfully, so it stays
        // visible through a null, error or malformed response.
        progressBar = findViewById(R.id.progressbar);
        initFooterAd();
        lrn1 = findViewById(R.id.lrn1);
        lrn2 = findViewById(R.id.lrn2);
        lrn3 = findViewById(R.id.lrn3);
        lrn4 = findViewById(R.id.lrn4);
        lrn5 = findViewById(R.id.lrn5);

        txt1 = findViewById(R.id.day1);
        txt2 = findViewById(R.id.day2);
        txt3 = findViewById(R.id.day3);
        txt4 = findViewById(R.id.day4);
        txt5 = findViewById(R.id.day5);

        temp1 = findViewById(R.id.temp1);
        temp2 = findViewById(R.id.temp2);
        temp3 = findViewById(R.id.temp3);
        temp4 = findViewById(R.id.temp4);
        temp5 = findViewById(R.id.temp5);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);

        txthumin = findViewById(R.id.humidty);
        txtwind = findViewById(R.id.wind);
        textView = findViewById(R.id.temp);
        txtname = findViewById(R.id.cityname);
        imageView = findViewById(R.id.img);
        // Each tile listener shows one forecast sample in the main panel, reading temperature,
        // wind, humidity and cloud cover from the model at that tile's index. Here that is index
        // 1, the second tile.
        lrn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weatherModals.size() > 0) {
                    textView.setText(weatherModals.get(1).getTemp() + " °C");
                    txtwind.setText("" + weatherModals.get(1).getWind());
                    txthumin.setText("" + weatherModals.get(1).getHumAdity());
                    // Cloud cover of 40 or less gives sun or moon depending on getdayt(). Both
                    // higher bands set the same cloud drawable, so a value of 55 and a value of 90
                    // look alike.
                    if (weatherModals.get(1).getCloud() <= 40.0) {

                        if (getdayt() == true) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.sun));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.moon));
                        }


                    } else if (weatherModals.get(1).getCloud() > 40.0 && weatherModals.get(1).getCloud() <= 70.0) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));


                    } else {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));

                    }

                }
            }
        });
        // Same mapping as the other tile listeners, reading the model at index 0, which is the
        // first sample of the list and the same entry as the current conditions.
        lrn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weatherModals.size() > 0) {
                    textView.setText(weatherModals.get(0).getTemp() + " °C");
                    txtwind.setText("" + weatherModals.get(0).getWind());
                    txthumin.setText("" + weatherModals.get(0).getHumAdity());
                    if (weatherModals.get(0).getCloud() <= 40.0) {

                        if (getdayt() == true) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.sun));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.moon));
                        }

                    } else if (weatherModals.get(0).getCloud() > 40.0 && weatherModals.get(0).getCloud() <= 70.0) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));


                    } else
                    {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));

                    }
                }
            }
        });
        // Tile three reads the model at index 2.
        lrn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weatherModals.size() > 0) {
                    textView.setText(weatherModals.get(2).getTemp() + " °C");
                    txtwind.setText("" + weatherModals.get(2).getWind());
                    txthumin.setText("" + weatherModals.get(2).getHumAdity());
                    if (weatherModals.get(2).getCloud() <= 40.0) {

                        if (getdayt() == true) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.sun));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.moon));
                        }

                    } else if (weatherModals.get(2).getCloud() > 40.0 && weatherModals.get(2).getCloud() <= 70.0) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));


                    } else {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));

                    }
                }
            }
        });
        // Tile four reads the model at index 3.
        lrn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weatherModals.size() > 0) {
                    textView.setText(weatherModals.get(3).getTemp() + " °C");
                    txtwind.setText("" + weatherModals.get(3).getWind());
                    txthumin.setText("" + weatherModals.get(3).getHumAdity());
                    if (weatherModals.get(3).getCloud() <= 40.0) {

                        if (getdayt() == true) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.sun));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.moon));
                        }

                    } else if (weatherModals.get(3).getCloud() > 40.0 && weatherModals.get(3).getCloud() <= 70.0) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));


                    } else {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));

                    }
                }
            }
        });
        // Tile five reads the model at index 4.
        lrn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weatherModals.size() > 0) {
                    textView.setText(weatherModals.get(4).getTemp() + " °C");
                    txtwind.setText("" + weatherModals.get(4).getWind());
                    txthumin.setText("" + weatherModals.get(4).getHumAdity());
                    if (weatherModals.get(4).getCloud() <= 40.0) {

                        if (getdayt() == true) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.sun));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.moon));
                        }

                    } else if (weatherModals.get(4).getCloud() > 40.0 && weatherModals.get(4).getCloud() <= 70.0) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));


                    } else {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));

                    }
                }
            }
        });


        // Day labels depend only on the clock, so they are set before any network data arrives.
        // The location request then starts the weather flow.
        setday();
        getDeviceLocation();
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.inter));
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here. The interstitial therefore starts loading 5000 ms after creation, whatever the
        // weather request is doing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAndLoadInterstitialAds1();
            }
        }, 5000);

    }

    /**
     * Asks for coarse and fine location through Dexter. Only when every requested permission is
     * granted does it build the request and callback and subscribe to updates. A partial grant
     * leaves the screen without data.
     */
    private void getDeviceLocation() {
        Dexter.withActivity(WeatherUpdateActivity.this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            buildLocationRequest();
                            buildLocationCallback();
                            // The explicit self-check is what the platform's lint expects before
                            // requestLocationUpdates. It returns early only when both permissions
                            // are missing.
                            if (ActivityCompat.checkSelfPermission(WeatherUpdateActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(WeatherUpdateActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(WeatherUpdateActivity.this);
                            // Callbacks are delivered on the looper of the calling thread. The
                            // same client instance is what onDestroy later unsubscribes.
                            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        Toast.makeText(WeatherUpdateActivity.this, "Permission denied", Toast.LENGTH_LONG).show();
                    }
                }).check();
    }

    /**
     * High-accuracy updates arrive about every 5000 ms, never faster than every 3000 ms. Per the
     * fused location API, a new fix is delivered only after the device has moved at least 10
     * metres.
     */
    private void buildLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setSmallestDisplacement(10);
    }

    /**
     * Labels tile one "Today" and the next four tiles with the following weekday names.
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so days[day] in the zero-based
     * array is already tomorrow. Each step wraps 7 back to index 0. For Friday (6): txt2 = days[6]
     * "SAT", m = 7 gives txt3 "SUN" and n = 1, txt4 = days[1] "MON" with p = 2, txt5 = days[2]
     * "TUE".
     */
    public void setday() {

        Calendar c = Calendar.getInstance();
        String days[] = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

        int day = c.get(Calendar.DAY_OF_WEEK);
        int m = -1;
        // Saturday has no days[7], so it wraps to "SUN" and continues from index 1.
        if (day == 7) {
            txt1.setText("Today");
            txt2.setText(days[0]);
            m = 1;
        } else {
            txt1.setText("Today");
            txt2.setText(days[day]);
            m = day + 1;
        }
        int n = -1;
        if (m == 7) {
            txt3.setText(days[0]);
            n = 1;
        } else {
            txt3.setText(days[m]);
            n = m + 1;
        }
        int p = -1;
        if (n == 7) {
            txt4.setText(days[0]);
            p = 1;
        } else {
            txt4.setText(days[n]);
            p = n + 1;
        }
        if (p == 7) {
            txt5.setText(days[0]);
        } else {

            txt5.setText(days[p]);
        }

    }

    /**
     * Every fix is turned into a forecast request built from its latitude and longitude by
     * Common.apiRequest.
     */
    private void buildLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                Double lat = locationResult.getLastLocation().getLatitude();
                Double lon = locationResult.getLastLocation().getLongitude();
                // A new task starts for every location result and none is cancelled, so several
                // requests can be in flight and the last one to complete fills the tiles.
                new GetWeather().execute(Common.apiRequest(String.valueOf(lat), String.valueOf(lon)));

            }
        };
    }

    /**
     * Writes the temperatures of the first five models into the tiles and picks each tile's icon.
     * It reads indexes 0 to 4 after checking only that the list is not empty.
     */
    public void settemp() {
        if (weatherModals.size() > 0) {
            temp1.setText("" + weatherModals.get(0).getTemp());
            temp2.setText("" + weatherModals.get(1).getTemp());
            temp3.setText("" + weatherModals.get(2).getTemp());
            temp4.setText("" + weatherModals.get(3).getTemp());
            temp5.setText("" + weatherModals.get(4).getTemp());

            // Tile one alone uses the day/night choice. At 40 or below it shows sun before 16:00
            // and moon after; any higher value shows the cloud drawable.
            if (weatherModals.get(0).getCloud() <= 40.0) {

                if (getdayt() == true) {
                    img1.setImageResource(R.drawable.sun);
                } else {
                    img1.setImageResource(R.drawable.moon);

                }

            } else {

                img1.setImageResource(R.drawable.cloud);
            }


            // Tiles two to five use three bands: 40 or below shows sun with no day/night check,
            // above 40 up to 70 shows the "sunny" drawable, and above 70 shows the cloud drawable.
            // For example, 65 selects "sunny".
            if (weatherModals.get(1).getCloud() <= 40.0) {

                img2.setImageResource(R.drawable.sun);

            } else if (weatherModals.get(1).getCloud() > 40.0 && weatherModals.get(1).getCloud() <= 70.0) {
                img2.setImageDrawable(getResources().getDrawable(R.drawable.sunny));


            } else {
                img2.setImageDrawable(getResources().getDrawable(R.drawable.cloud));
            }


            if (weatherModals.get(2).getCloud() <= 40.0) {
                img3.setImageDrawable(getResources().getDrawable(R.drawable.sun));

            } else if (weatherModals.get(2).getCloud() > 40.0 && weatherModals.get(2).getCloud() <= 70.0) {
                img3.setImageDrawable(getResources().getDrawable(R.drawable.sunny));


            } else {
                img3.setImageDrawable(getResources().getDrawable(R.drawable.cloud));
            }


            if (weatherModals.get(3).getCloud() <= 40.0) {
                img4.setImageDrawable(getResources().getDrawable(R.drawable.sun));

            } else if (weatherModals.get(3).getCloud() > 40.0 && weatherModals.get(3).getCloud() <= 70.0) {
                img4.setImageDrawable(getResources().getDrawable(R.drawable.sunny));


            } else {
                img4.setImageDrawable(getResources().getDrawable(R.drawable.cloud));
            }


            if (weatherModals.get(4).getCloud() <= 40.0) {
                img5.setImageDrawable(getResources().getDrawable(R.drawable.sun));

            } else if (weatherModals.get(4).getCloud() > 40.0 && weatherModals.get(4).getCloud() <= 70.0) {
                img5.setImageDrawable(getResources().getDrawable(R.drawable.sunny));


            } else {
                img5.setImageDrawable(getResources().getDrawable(R.drawable.cloud));
            }
        }


    }

    /**
     * Returns true for hours 0 through 15 on the device clock and false for 16 through 23. For
     * example, 15:59 counts as day and 16:00 as night.
     */
    public boolean getdayt() {
        boolean dayStatus = false;
        int currentHour;
        Calendar rightNow = Calendar.getInstance();
        currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
        // these represent 24 hour values for when 'day' begins/ends.
        dayStatus = (currentHour >=0) && (currentHour < 16);
        return dayStatus;
    }

    /**
     * Creates the banner with the placement id from string resources at 50 dp height, attaches it
     * to the footer container and starts loading. onDestroy destroys it.
     */
    private void initFooterAd() {
        fbadView1 = new AdView(this, getResources().getString(R.string.fbbanner2), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer1 = findViewById(R.id.banner_container1);
        adContainer1.addView(fbadView1);
        fbadView1.loadAd();
    }

    @Override
    public void onDestroy() {
        // The banner and the location updates are released before super.onDestroy(). The null
        // checks cover the cases where initFooterAd() or the permission grant never assigned them.
        if (fbadView1 != null) {
            fbadView1.destroy();
        }
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    /**
     * Requests an ad for the unit id set in onCreate. It is called from the delayed runnable, so
     * mInterstitialAd1 is always assigned before this runs.
     */
    private void initAndLoadInterstitialAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Shows the interstitial if it has loaded and closes the activity when the ad is dismissed. If
     * no ad is ready, it finishes at once. The listener is attached just after show().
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
     * Ends the activity when the interstitial closes or fails to load. onAdLoaded only defers to
     * the base class.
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
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            finish();
        }
    }

    /**
     * Fetches forecast JSON for one URL on a background thread and applies it on the main thread.
     * Results from overlapping tasks are applied in completion order.
     */
    private class GetWeather extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * params[0] is the URL from Common.apiRequest. Helper's response string goes to
         * onPostExecute unchanged, which checks for null.
         */
        @Override
        protected String doInBackground(String... params) {
            String stream = null;
            String urlString = params[0];

            Helper http = new Helper();
            stream = http.getHTTPData(urlString);

            return stream;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s == null)
                return;

            // Response bodies carrying this text are treated as a lookup failure. A toast is shown
            // and the current display is left as it was.
            if (s.contains("Error: Not found city")) {

                Toast.makeText(WeatherUpdateActivity.this, "City not found for weather", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // Expects an object with city.name and a list array whose entries carry main.temp,
                // main.humidity, clouds.all and wind.speed. Any missing key raises JSONException
                // and goes to the toast in the catch block.
                JSONObject jsonObject = new JSONObject(s);
                /* Getting object of city */
                String name = jsonObject.getJSONObject("city").getString("name");

                //get list
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                /* Get information from 0 index */
                double temperature = jsonArray.getJSONObject(0)
                        .getJSONObject("main")
                        .getDouble("temp");

                 // The first list entry drives the main panel. Its humidity, cloud and wind values
                 // are also kept in fields.
                 humdity = "" + jsonArray.getJSONObject(0)
                        .getJSONObject("main")
                        .getDouble("humidity");
                 cloud = jsonArray.getJSONObject(0)
                        .getJSONObject("clouds")
                        .getDouble("all");
                String info = temperature+ " °C" ;
                textView.setText(info);
                wind = "" + jsonArray.getJSONObject(0)
                        .getJSONObject("wind")
                        .getDouble("speed");
                tamp=info;
                txtwind.setText(wind);
                txthumin.setText(humdity);
                txtname.setText(name);
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // Same icon mapping as the tile listeners: sun or moon at 40 or below, the cloud
                // drawable for anything higher.
                if (cloud <= 40.0) {

                    if (getdayt() == true) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.sun));
                    } else {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.moon));
                    }

                } else if (cloud > 40.0 && cloud <= 70.0) {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));


                } else {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.cloud));

                }

                // Clearing first makes each response replace the previous samples rather than
                // append to them.
                weatherModals.clear();
                // Takes every seventh list entry as one forecast sample. A list of 40 entries
                // gives indexes 0, 7, 14, 21, 28 and 35, six models, of which the tiles use the
                // first five. A list shorter than 29 entries gives fewer than five models.
                for (int i = 0; i < jsonArray.length(); i += 7) {
                    double temp = jsonArray.getJSONObject(i).getJSONObject("main").getDouble("temp");
                    double hum = jsonArray.getJSONObject(i).getJSONObject("main").getDouble("humidity");

                    double wnd = jsonArray.getJSONObject(i).getJSONObject("wind").getDouble("speed");
                     double clds = jsonArray.getJSONObject(i).getJSONObject("clouds").getDouble("all");
                    // The constructor order is humidity, temperature, wind, clouds, which differs
                    // from the order the values are read here.
                    weatherModals.add(new WeatherModal(hum, temp, wnd, clds));


                }

                // Tiles are repainted only after the list has been fully rebuilt from this
                // response.
                settemp();
            } catch (JSONException e) {
                Toast.makeText(WeatherUpdateActivity.this, "json ex\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

}
