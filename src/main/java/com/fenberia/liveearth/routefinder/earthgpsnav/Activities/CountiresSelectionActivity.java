/*
 * Lets the user pick one of six region tiles, opening EuropeanActivity with the chosen region code
 * as the "item" extra, after first trying to show a Google interstitial. Each tap sets regionCode
 * (1 to 6) and calls showInterstitial(). Navigation goes through show() whether the ad is closed,
 * fails, or was not loaded, and a fresh interstitial is then requested for the next tap.
 * regionCode is the only state shared between the click handlers and the ad callbacks. An adaptive
 * banner sized to the screen width is loaded at start, and a Facebook interstitial is created at
 * once but loaded only after a five-second delay posted on the shared handler.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;

public class CountiresSelectionActivity extends AppCompatActivity {
    /**
     * Region tiles; each listener writes its own regionCode before calling showInterstitial().
     */
    RelativeLayout urp,africa,asia,amra, soutamra, aust;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Region picked by the last tap: 1 eurp, 2 asia, 3 africa, 4 amer, 5 soutamer, 6 aust; it
     * stays 0 until the first tap.
     */
    int regionCode=0;
    Class aClass ;
    /**
     * Kept as a field so onDestroy() can cancel the delayed Facebook ad load posted from
     * onCreate().
     */
    final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countires_selection);
        // The AdView is built in code and added to the placeholder container; loadBanner() sets
        // its size before calling loadAd.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        urp = findViewById(R.id.eurp);
        africa = findViewById(R.id.africa);
        asia = findViewById(R.id.asia);
        amra = findViewById(R.id.amer);
        // Creates mInterstitialAd and starts loading it before any tile can be tapped, so
        // showInterstitial() never finds the field null.
        initAndLoadInterstitialAds();
        soutamra = findViewById(R.id.soutamer);
        aust = findViewById(R.id.aust);




        urp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regionCode = 1;
                showInterstitial();
            }
        });

        asia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regionCode = 2;
                showInterstitial();
            }
        });

        africa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regionCode = 3;
                showInterstitial();

            }
        });

        amra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regionCode = 4;
                showInterstitial();
            }
        });

        soutamra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regionCode = 5;
                showInterstitial();
            }
        });

        aust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                regionCode = 6;
                showInterstitial();
            }
        });

        // Created here but loaded only five seconds later; it must already exist because
        // onDestroy() calls destroy() on it.
        fbinterstitialAd1 = new InterstitialAd(this, getResources().getString(R.string.fbinter1));

        // Load a background ad
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fbinitAndLoadInterstitialAds1();
            }
        },5000);
    }

    @Override
    public void onDestroy() {
        // Cancels a pending delayed load first, so loadAd() cannot run on the ad destroyed on the
        // next line if the activity closes within five seconds.
        handler.removeCallbacksAndMessages(null);
        fbinterstitialAd1.destroy();
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Passes regionCode as the "item" extra at the time of the call, not at the time of the tap.
     */
    public void show(){
        startActivity(new Intent(CountiresSelectionActivity.this, EuropeanActivity.class).putExtra("item", regionCode));
    }
    /**
     * Routes every tap to show(): directly when no interstitial is loaded, otherwise after the ad
     * is closed or reports a load failure. Each path then replaces mInterstitialAd with a new,
     * loading instance so the next tap has an ad to try.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded())
        {


            mInterstitialAd.show();
            // This listener is what holds navigation back until the user dismisses the ad;
            // onAdLoaded does nothing because this branch only runs when isLoaded() was true.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    show();
                    initAndLoadInterstitialAds();
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    show();
                    initAndLoadInterstitialAds();

                }


            });
        }
        else
        {
            show();
            initAndLoadInterstitialAds();

        }
    }


    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequestI = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestI);
    }
    /**
     * Shows the Facebook interstitial if it has loaded and finishes this activity when it is
     * dismissed; otherwise finishes at once.
     */
    private void fbshowInterstitial1() {
        if (fbinterstitialAd1.isAdLoaded()) {
            fbinterstitialAd1.show();
            fbinterstitialAd1.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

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
            });
        } else {
            finish();
        }
    }


    InterstitialAd fbinterstitialAd1;
    private void fbinitAndLoadInterstitialAds1() {
        fbinterstitialAd1.loadAd();
    }

    /**
     * The request registers one device id as a test device, and the banner size from getAdSize()
     * must be set before loadAd().
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units for the adaptive size.
     * For example, 1080 px at density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
