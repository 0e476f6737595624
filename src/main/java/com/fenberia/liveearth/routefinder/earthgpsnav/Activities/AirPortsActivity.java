/*
 * Shows a list of airports in a RecyclerView, each row holding two airports side by side. Tapping
 * either half turns that airport into an atlasobject and opens SHowDataActivity with it. If an
 * AdMob interstitial is loaded, it is shown first and the screen opens when the ad closes.
 * onCreate also loads a Facebook banner and schedules a Facebook interstitial load, and onDestroy
 * tears both down. navAtlasobject is shared between the click handler and show(), so it must be
 * set before show() runs.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.fenberia.liveearth.routefinder.earthgpsnav.Adapters.RiverAdapter;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject1;

import java.util.ArrayList;

public class AirPortsActivity extends AppCompatActivity {
    RecyclerView airportsRecycler;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd, mInterstitialAd1;
    /**
     * Written by the row click handler just before showInterstitial and read by show() as the
     * extra it passes on. It holds whichever airport was tapped last.
     */
    atlasobject navAtlasobject;
    InterstitialAd fbinterstitialAd;
    InterstitialAd fbinterstitialAd1;
    /**
     * Runs the delayed Facebook interstitial load on the main thread. onDestroy clears its queue,
     * so the load cannot fire after the activity is gone.
     */
    final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ports);

        // The list must exist before initAirports, which only fills it while it is empty.
        airportList = new ArrayList<>();
        initAirports();

        // Creates mInterstitialAd, which showInterstitial dereferences on every tap, so this has
        // to run before the list can be clicked.
        initAndLoadInterstitialAds();

        // Created here rather than inside the delayed task, so that onDestroy can call destroy on
        // it even if the activity closes within the 5000 ms delay.
        fbinterstitialAd1 = new InterstitialAd(this, getResources().getString(R.string.fbinter1));

        // Starts loading the second Facebook interstitial 5000 ms after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                fbinitAndLoadInterstitialAds1();
            }
        }, 5000);


        adView = new AdView(this, getResources().getString(R.string.fbbanner1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        adContainer.addView(adView);
        adView.loadAd();

        airportsRecycler = findViewById(R.id.airportsRecycler);
        airportsRecycler.setHasFixedSize(true);
        airportsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The listener tells the two airports in a row apart by the id of the clicked view. item1
        // uses the plain name, coordinates and drawable, and item2 uses the 1-suffixed ones. For
        // example, tapping item2 at position 0 yields Charles Gaulle at 49.0127187, 2.5592817. The
        // position is used directly as an index into airportList.
        RiverAdapter rvAdapter = new RiverAdapter(this, airportList, new ItemClickListener1() {
            @Override
            public void onPositionClicked(View view, int position) {
                if (view.getId() == R.id.item1) {
                    navAtlasobject = new atlasobject(((atlasobject1) airportList.get(position)).getName(), ((atlasobject1) airportList.get(position)).getLat(), ((atlasobject1) airportList.get(position)).getLng(), ((atlasobject1) airportList.get(position)).getImage());

                    showInterstitial();
                } else if (view.getId() == R.id.item2) {
                    navAtlasobject = new atlasobject(((atlasobject1) airportList.get(position)).getName1(), ((atlasobject1) airportList.get(position)).getLat1(), ((atlasobject1) airportList.get(position)).getLng1(), ((atlasobject1) airportList.get(position)).getImage1());

                    showInterstitial();
                }
            }

        });
        airportsRecycler.setAdapter(rvAdapter);
        // Preloads mInterstitialAd1 with the same ad unit string as mInterstitialAd. It is only
        // shown through showInterstitial1.
        initAndLoadInterstitialAds1();


    }

    /**
     * Holds atlasobject1 pairs mixed with plain atlasobject entries, which is why the element type
     * is Object and the click handler casts.
     */
    ArrayList<Object> airportList;
    AdView adView;

    private void initAirports() {
        // The empty check stops a second call from appending every entry again.
        if (airportList.size() == 0) {
            airportList.add(new atlasobject1("Heathrow Airport",
                    51.4716949, -0.449173, R.drawable.heathrow,
                    "Charles Gaulle", 49.0127187, 2.5592817, R.drawable.charlas));


            airportList.add(new atlasobject1(
                    "Beijing Capital",
                    40.0727167, 116.60603, R.drawable.beijning,


                    "Dubai International", 25.2503471, 55.3580513, R.drawable.dubai_international));

            // This entry lands at index 2, between the pairs at 1 and 3. A matching entry is added
            // later at index 5.
            airportList.add(new atlasobject("",1,1,1));


            airportList.add(new atlasobject1(

                    "Hartsfield-Jackson",
                    33.640130, -84.419980, R.drawable.atlna,
                    "Hong Kong", 22.307330, 113.9187167, R.drawable.hongkong));

            airportList.add(new atlasobject1("Haneda Airport", 35.5511936, 139.7879436, R.drawable.henda,
                    "Shanghai Pudong", 31.1508716, 121.8057988, R.drawable.shangai));


            airportList.add(new atlasobject("",1,1,1));

            airportList.add(new atlasobject1("O'Hare Airport", 41.9790519, -87.9069478, R.drawable.o_hare,
                    "Los Angeles", 33.9391238, -118.4104589, R.drawable.los_angeles));


        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Passing null removes every pending callback, including the delayed interstitial load.
        handler.removeCallbacksAndMessages(null);
        fbinterstitialAd1.destroy();
        super.onDestroy();
    }

    /**
     * Sends the last selected atlasobject under the key "country", with "iscountry" set to false.
     */
    public void show() {
        Intent intent = new Intent(AirPortsActivity.this, SHowDataActivity.class);
        intent.putExtra("country", navAtlasobject);
        intent.putExtra("iscountry", false);
        startActivity(intent);
    }

    /**
     * Opens the detail screen at once when no interstitial is ready. Otherwise it opens the screen
     * when the shown ad closes, or if the ad reports a load failure. The listener is attached
     * right after show() is called.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    show();

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    show();
                }


            });
        } else {
            show();


        }
    }

    private void initAndLoadInterstitialAds() {

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    private void initAndLoadInterstitialAds1() {

        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Shows the second AdMob interstitial if it is ready, and finishes the activity when the ad
     * closes. If it is not ready, the activity finishes straight away.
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
     * Facebook counterpart of showInterstitial. On dismissal, or when nothing is loaded, it starts
     * a fresh load into a new fbinterstitialAd object and then opens the detail screen.
     */
    private void fbshowInterstitial() {
        if (fbinterstitialAd.isAdLoaded()) {
            fbinterstitialAd.show();
            fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    fbinitAndLoadInterstitialAds();
                    show();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });

        } else {

            fbinitAndLoadInterstitialAds();
            show();
        }
    }

    /**
     * Each call replaces fbinterstitialAd with a new object and starts loading it.
     */
    private void fbinitAndLoadInterstitialAds() {
        fbinterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fbinter1));
        fbinterstitialAd.loadAd();
    }

    /**
     * Shows the second Facebook interstitial if it is loaded. The activity finishes on dismissal,
     * or immediately when the ad is not loaded.
     */
    private void fbshowInterstitial1() {
        if (fbinterstitialAd1.isAdLoaded()) {
            fbinterstitialAd1.show();
            fbinterstitialAd1.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });
        } else {

            finish();
        }
    }

    /**
     * Reuses the object created in onCreate instead of building a new one.
     */
    private void fbinitAndLoadInterstitialAds1() {
        fbinterstitialAd1.loadAd();
    }


    /**
     * Listener for mInterstitialAd1. A close or a load failure finishes the activity, and a
     * completed load calls showInterstitial1 again.
     */
    public class myadlis extends AdListener {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

            showInterstitial1();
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

}
