/*
 * Lists famous places in a vertical RecyclerView, where entries of type atlasobject1 each carry
 * two places. Tapping item1 or item2 copies that side's place into navAtlasobject. The tap then
 * goes through an interstitial: Facebook for item1, Google for item2. Closing the ad, an error, or
 * having no ad loaded leads to show(), which opens SHowDataActivity with that place. An adaptive
 * Google banner sized to the screen width loads during creation, and a second Facebook ad loads
 * after a 5 s delay.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenberia.liveearth.routefinder.earthgpsnav.Adapters.RiverAdapter;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject1;

import java.util.ArrayList;

public class FamousPlacesActivity extends AppCompatActivity {
    private AdView adView;
    private FrameLayout adContainerView;
    InterstitialAd fbinterstitialAd,fbinterstitialAd1;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    /**
     * A mixed list of atlasobject1 entries, each holding two places (plain getters and 1-suffixed
     * getters), plus atlasobject entries. The adapter is given this same list.
     */
    ArrayList<Object> placeList;
    RecyclerView famousRecycler;
    /**
     * Set by a tap just before an interstitial and read later by show(), so it always holds the
     * most recently tapped place.
     */
    atlasobject navAtlasobject;
    /**
     * Kept as a field so that onDestroy can cancel the delayed Facebook load.
     */
    final Handler handler = new Handler();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places);
        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        // The AdView is already in its container when loadBanner sets its size and starts the
        // request.
        loadBanner();
        fbinterstitialAd1 = new InterstitialAd(FamousPlacesActivity.this, FamousPlacesActivity.this.getResources().getString(R.string.fbinter1));
        handler.postDelayed(new Runnable() {
            public void run() {
                fbinitAndLoadInterstitialAds1();
            }
        }, 5000L);
        // The list is filled before the adapter is built, because the adapter receives this list.
        placeList = new ArrayList<>();
        initPlaces();
        initAndLoadInterstitialAds();
        fbinitAndLoadInterstitialAds();
        famousRecycler = findViewById(R.id.famousRecycler);
        famousRecycler.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        famousRecycler.setLayoutManager(layoutManager1);
        RiverAdapter adapter =new RiverAdapter(FamousPlacesActivity.this, placeList, new ItemClickListener1() {
                public void onPositionClicked(View view, int position) {
                    // item1 taps use getName, getLat, getLng and getImage, and item2 taps use the
                    // 1-suffixed getters. Both casts require the entry at position to be an
                    // atlasobject1.
                    if (view.getId() == R.id.item1) {

                        navAtlasobject =new atlasobject(((atlasobject1) placeList.get(position)).getName(),((atlasobject1) placeList.get(position)).getLat(),((atlasobject1) placeList.get(position)).getLng(),((atlasobject1) placeList.get(position)).getImage());
                        // Item1 goes through the Facebook interstitial, and item2 below goes
                        // through the Google one.
                        fbshowInterstitial();

                    }
                    else if(view.getId()==R.id.item2){

                        navAtlasobject =new atlasobject(((atlasobject1) placeList.get(position)).getName1(),((atlasobject1) placeList.get(position)).getLat1(),((atlasobject1) placeList.get(position)).getLng1(),((atlasobject1) placeList.get(position)).getImage1());
                       showInterstitial();
                    }
                }
            });
        famousRecycler.setAdapter(adapter);

        // Loads mInterstitialAd1, the ad that showInterstitial1 displays.
        initAndLoadInterstitialAds1();
    }

    @Override
    public void onDestroy() {
        // Drops the pending 5 s load so that it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // Non-null here, because onCreate always calls fbinitAndLoadInterstitialAds.
        fbinterstitialAd.destroy();
        fbinterstitialAd1.destroy();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Opens SHowDataActivity for navAtlasobject with iscountry set to false. It is reached only
     * after a tap has set navAtlasobject.
     */
    public void show() {

        Intent intent =new Intent(FamousPlacesActivity.this,SHowDataActivity.class);
        intent.putExtra("country",navAtlasobject);
        intent.putExtra("iscountry",false);
        startActivity(intent);
    }

    private void initPlaces() {
        // Fills only an empty list. onCreate makes a new list each time, so the seven entries are
        // added once per activity instance.
        if (placeList.size() == 0) {
            placeList.add(new atlasobject1("Makkah",21.389082,39.857912,R.drawable.makkah_mokarama,"Guinness Storehouse",53.3414975,-6.2838295,R.drawable.guinnessstorehouse));
            placeList.add(new atlasobject1("Dublin",53.3515184,-6.263244,R.drawable.dublin,"Taipei, Taiwan",25.0354872,121.5192192,R.drawable.taipei));
            // An atlasobject with an empty name and 1.0 coordinates. Entries like this sit at
            // indices 2 and 5, between the atlasobject1 entries.
            placeList.add(new atlasobject("",1.0,1.0,1));
            placeList.add(new atlasobject1("Medina",24.5246542,39.5691841,R.drawable.madina,"Muckross House",52.0179636,-9.5044051,R.drawable.muckross_house));
            placeList.add(new atlasobject1("Buenos Aires",-34.6036844,-58.3815591,R.drawable.buenos_aires,"Ha'penny Bridge",53.3459511,-6.2650251,R.drawable.hapenny_bridge));
            placeList.add(new atlasobject("",1.0,1.0,1));
            placeList.add(new atlasobject1("Sydney",-33.8562487,151.2057335,R.drawable.sydeny,"Bahnhofstrasse",47.3719769,8.5394184,R.drawable.bahnhofstrasse));

        }

    }

    /**
     * The Google path for item2 taps. It opens details when the ad closes or fails, or at once
     * when nothing is loaded. mInterstitialAd is loaded only in onCreate.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdLoaded() {
                }

                public void onAdClosed() {
                    super.onAdClosed();
                    FamousPlacesActivity.this.show();
                }

                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    FamousPlacesActivity.this.show();
                }
            });
        }
        else{
            show();
        }

    }

    /**
     * Creates and loads the Google interstitial that item2 taps use. It has no listener until
     * showInterstitial sets one.
     */
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void initAndLoadInterstitialAds1() {
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest);
    }
    /**
     * Shows the second Google interstitial and closes the activity afterwards. With nothing
     * loaded, it closes at once.
     */
    private void showInterstitial1() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
            mInterstitialAd1.setAdListener(new myadlis());
        }
        else{
            finish();
        }
    }

    /**
     * Closes the activity when the ad closes or fails to load. A load event shows the ad again
     * through showInterstitial1.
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

    /**
     * The Facebook ad object is replaced and reloaded after dismissal, after an error while it
     * shows and when nothing was loaded, so the next tap has a fresh ad loading.
     */
    private void fbshowInterstitial() {


        if (fbinterstitialAd.isAdLoaded()) {
            fbinterstitialAd.show();
            fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                public void onError(Ad ad, AdError adError) {
                    fbinitAndLoadInterstitialAds();
                    show();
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
                    fbinitAndLoadInterstitialAds();
                    show();
                }
            });
        } else {

            fbinitAndLoadInterstitialAds();
            show();
        }

    }

    /**
     * Called from onCreate and again at the end of every fbshowInterstitial path.
     */
    private void fbinitAndLoadInterstitialAds() {


        // A new object replaces the previous one, which is destroyed first.
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        fbinterstitialAd = new InterstitialAd(FamousPlacesActivity.this, FamousPlacesActivity.this.getResources().getString(R.string.fbinter1));

        fbinterstitialAd.loadAd();
    }

    /**
     * Shows the delayed Facebook interstitial and closes the activity when it is dismissed. If
     * nothing is loaded, it closes at once.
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
    /**
     * Uses the object created in onCreate and runs from the task delayed by 5 s.
     */
    private void fbinitAndLoadInterstitialAds1() {
        fbinterstitialAd1.loadAd();
    }

    private void loadBanner() {
        // The request is built with a test device id registered. The size must be set on the
        // AdView before loadAd.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp. For example, 1080 px at density 2.75 gives
     * 392.7, and the int cast makes it 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Returns the anchored adaptive banner size for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
