/*
 * Shows a vertical list of river pairs with an adaptive banner ad at the bottom. Tapping either
 * river in a row may show an interstitial ad, then opens SHowDataActivity for that river. onCreate
 * builds the banner, fills riverList and starts loading the first interstitial. It then wires
 * RiverAdapter, whose click handler copies the chosen river into navAtlasobject before calling
 * showInterstitial, which ends in show(). A second interstitial is loaded five seconds after
 * creation.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fenberia.liveearth.routefinder.earthgpsnav.Adapters.RiverAdapter;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject1;

import java.util.ArrayList;

public class RiversActivity extends AppCompatActivity {
    RecyclerView riversrecyl;
    ArrayList<Object> riverList;
    /**
     * Holds the river picked by the latest click; show() reads it, so the click handler sets it
     * before navigation starts.
     */
    atlasobject navAtlasobject;
    /**
     * Created by initAndLoadInterstitialAds in onCreate, so it exists before any click reaches
     * showInterstitial.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Its ad unit id is set in onCreate, which loadAd needs; the load itself is deferred.
     */
    InterstitialAd mInterstitialAd1;
    private FrameLayout adContainerView;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers);

        adContainerView = findViewById(R.id.ad_view_container);

        // The size is applied later in loadBanner, before loadAd is called there.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);

        loadBanner();
        // The list must exist before initRivers, which only fills an empty list.
        riverList = new ArrayList<>();
        initRivers();
        initAndLoadInterstitialAds();

        riversrecyl = findViewById(R.id.riverRecycler);
        riversrecyl.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        riversrecyl.setLayoutManager(new LinearLayoutManager(this));

        RiverAdapter adapter = new RiverAdapter(this, riverList, new ItemClickListener1() {
            @Override
            public void onPositionClicked(View v, int position) {
                if (v.getId() == R.id.item1) {
                    // item1 takes the first river of the row's pair through
                    // getName/getLat/getLng/getImage.
                    navAtlasobject = new atlasobject(((atlasobject1) riverList.get(position)).getName(), ((atlasobject1) riverList.get(position)).getLat(), ((atlasobject1) riverList.get(position)).getLng(), ((atlasobject1) riverList.get(position)).getImage());

                    showInterstitial();
                } else if (v.getId() == R.id.item2) {
                    // item2 takes the second river of the same entry through the getters ending in
                    // 1.
                    navAtlasobject = new atlasobject(((atlasobject1) riverList.get(position)).getName1(), ((atlasobject1) riverList.get(position)).getLat1(), ((atlasobject1) riverList.get(position)).getLng1(), ((atlasobject1) riverList.get(position)).getImage1());

                    showInterstitial();
                }
            }
        });
        riversrecyl.setAdapter(adapter);

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.inter));
        // Starts the second interstitial's request 5000 ms after creation, once its ad unit id is
        // set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAndLoadInterstitialAds1();
            }
        },5000);
    }

    /**
     * Each atlasobject1 packs two rivers: name, latitude, longitude and drawable, then the same
     * four for the second. A plain atlasobject("", 1, 1, 1) follows every two pairs, at positions
     * 2, 5, 8 and 11, giving 14 entries and 20 rivers. The size check keeps a repeat call from
     * adding duplicates.
     */
    private void initRivers() {

        if (riverList.size() == 0) {


            riverList.add(new atlasobject1("Nile river", 24.6526855, 32.9303618, R.drawable.nileriver, "Yangtze River", 30.713289, 111.267696, R.drawable.yangtzeriver));

            riverList.add(new atlasobject1("Danube River", 44.8167062, 20.4490205, R.drawable.daunbe, "Amazon River", -3.0628049, -60.10491940, R.drawable.amazonriver));

            riverList.add(new atlasobject("", 1, 1, 1));

            riverList.add(new atlasobject1("Mississippi River", 29.9977274, -90.4336274, R.drawable.mississippiriver, "Mekong River", 20.0522083, 102.2136805, R.drawable.mekongriver));

            riverList.add(new atlasobject1("Volga River", 53.2395896, 49.1896470, R.drawable.volgariver, "Indus River", 33.9420220, 77.7286626, R.drawable.indusriver));

            riverList.add(new atlasobject("", 1, 1, 1));

            riverList.add(new atlasobject1("Ob River", 61.2359639, 73.1181049, R.drawable.obriver, "Brahmaputra River", 27.4794521, 94.8892899, R.drawable.brahmaputr));

            riverList.add(new atlasobject1("Zambezi River", -17.8977809, 25.8299658, R.drawable.zambeziriverbridge, "Yenisei River", 55.9679624, 92.3630305, R.drawable.yeniseiriver));
            riverList.add(new atlasobject("", 1, 1, 1));
            riverList.add(new atlasobject1("Missouri River", 38.9793928, -92.7544058, R.drawable.missouririver, "Irtysh River", 51.8213431, 77.4536073, R.drawable.irtysh_river));

            riverList.add(new atlasobject1("Amur River", 52.6094914, 139.6296251, R.drawable.amurriver, "Tocantins River", -8.9820340, -48.1775558, R.drawable.tocantinsriver));
            riverList.add(new atlasobject("", 1, 1, 1));
            riverList.add(new atlasobject1("Thanlyin River", 16.8832033, 97.6244994, R.drawable.salweenvanessa, "Paran\u00e1 River", -27.4087014, -56.8628345, R.drawable.paranariver));

            riverList.add(new atlasobject1("Orange River", -29.6572024, 22.7453790, R.drawable.salweenvanessa, "Kunhar River", 34.4707917, 73.4296426, R.drawable.kunharriver));

        }
    }

    /**
     * Ends the activity when the ad closes or fails to load, so showInterstitial1 finishes the
     * screen on either outcome.
     */
    public class myadlis extends AdListener {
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
     * putExtra with an object needs atlasobject to be Serializable or Parcelable, since Intent
     * offers no other overload for it.
     */
    public void show() {
        Intent i = new Intent(this, SHowDataActivity.class);
        i.putExtra("country", navAtlasobject);
        i.putExtra("iscountry", false);
        startActivity(i);
    }

    /**
     * If the first interstitial is loaded, it is shown and navigation waits for it to close or
     * fail; otherwise show() runs at once. Either way the user reaches the detail screen.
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
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    show();


                }
            });
        } else {
            show();
        }
    }

    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Reuses the instance whose ad unit id onCreate already set.
     */
    private void initAndLoadInterstitialAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Shows the second interstitial and finishes through myadlis, or finishes immediately when
     * nothing has loaded.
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
     * The ad size must be set on the view before loadAd.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Gets an adaptive ad size based on the screen width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units; for example, 1080 px at density 2.75 gives
        // 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
