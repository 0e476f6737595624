/*
 * Lists pairs of world landmarks with their coordinates and images; tapping one shows an
 * interstitial ad and then opens its details. onCreate fills wonderAtlas, starts loading a Google
 * and a Facebook interstitial, loads a Facebook banner, and binds the list to a RiverAdapter whose
 * click callback stores the chosen place in navAtlasobject. A tap on the left half goes through
 * fbshowInterstitial and a tap on the right half through showInterstitial. Both paths end in
 * show(), which reads navAtlasobject, so the field is set before either is called. A second Google
 * interstitial serves showInterstitial1, which ends the screen through myadlis.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class WorldWonderActivity extends AppCompatActivity {
    AdView fbadView1;

   /**
    * A second Google interstitial, separate from mInterstitialAd. Its ad unit is set in onCreate,
    * and it is requested once at the end of setup and again five seconds later.
    */
   com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    ArrayList<Object> wonderAtlas;
   RecyclerView wonderRecycler;
    InterstitialAd fbinterstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * The place last tapped, copied from one half of an atlasobject1 row. show() hands it to the
     * details screen.
     */
    atlasobject navAtlasobject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_wonder);
        wonderAtlas = new ArrayList<>();
        // Runs before the adapter is built, because the adapter is given this same list.
        initWonders();
        initAndLoadInterstitialAds();
        fbinitAndLoadInterstitialAds();
        // The ad unit id is set here, before either loadAd call made through
        // initAndLoadInterstitialAds1.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.inter));
        // The Handler is bound to the main thread's looper. After five seconds it requests the
        // second interstitial again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAndLoadInterstitialAds1();
            }
        },5000);
        fbadView1 = new AdView(this, this.getResources().getString(R.string.fbbanner2), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container1);

        // Add the ad view to your activity layout
        adContainer.addView(fbadView1);

        // Request an ad
        fbadView1.loadAd();
        wonderRecycler = findViewById(R.id.wonderRecycler);
        wonderRecycler.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(WorldWonderActivity.this, 3);
        // The rows are stacked in a single vertical column, and each row holds two places.
        wonderRecycler.setLayoutManager(new LinearLayoutManager(this));

        RiverAdapter riverAdapter = new RiverAdapter(WorldWonderActivity.this, wonderAtlas, new ItemClickListener1() {
            @Override
            public void onPositionClicked(View view, int getAdapterPosition) {
                // item1 is the row's left place (getName, getLat, getLng, getImage) and item2 its
                // right place (the getters ending in 1). Both branches cast the row to
                // atlasobject1, so a click must come from a row holding one.
                if (view.getId() == R.id.item1) {
                    navAtlasobject = new atlasobject(((atlasobject1) wonderAtlas.get(getAdapterPosition)).getName(),
                            ((atlasobject1) wonderAtlas.get(getAdapterPosition)).getLat(), ((atlasobject1) wonderAtlas.get(getAdapterPosition)).getLng(),
                            ((atlasobject1) wonderAtlas.get(getAdapterPosition)).getImage());
                    // Left-hand picks go through the Facebook interstitial; right-hand picks go
                    // through the Google one.
                    fbshowInterstitial();
                } else if (view.getId() == R.id.item2) {
                    navAtlasobject = new atlasobject(((atlasobject1) wonderAtlas.get(getAdapterPosition)).getName1(),
                            ((atlasobject1) wonderAtlas.get(getAdapterPosition)).getLat1(), ((atlasobject1) wonderAtlas.get(getAdapterPosition)).getLng1(),
                            ((atlasobject1) wonderAtlas.get(getAdapterPosition)).getImage1());
                    showInterstitial();
                }

            }
        });
        wonderRecycler.setAdapter(riverAdapter);
        initAndLoadInterstitialAds1();
    }

    private void initWonders() {
        // Fills the list only when it is empty, so a repeated call adds no duplicate rows.
        if (wonderAtlas.size() == 0) {
            wonderAtlas.add(new atlasobject1("Angkor Wat", 13.4124748, 103.866969,R.drawable.angkorwat,"The Palace Museum", 39.9163447, 116.3971546,R.drawable.thepalacemuseum));
            wonderAtlas.add(new atlasobject1("Petra", 30.3284544, 35.4443622,R.drawable.petr,"Mont Blanc", 45.833611, 6.865,R.drawable.montblanc));
            // Placeholder of the other type, atlasobject, with an empty name. The rows around it
            // each carry two places.
            wonderAtlas.add(new atlasobject("", 1, 1, 1));

            wonderAtlas.add(new atlasobject1("Dead Sea", 31.5590287, 35.4731895,R.drawable.deadsea,"Easter Island", -27.1547245, -109.43956,R.drawable.easterisland));
            wonderAtlas.add(new atlasobject1("Christ the Redeemer Statue", -22.951911, -43.2126759,R.drawable.christ_the_redeemer,"Machu Picchu", -13.1635874, -72.5445277,R.drawable.machupicchu));

        }
    }

    /**
     * The banner and the Facebook interstitial are destroyed before super.onDestroy() while the
     * activity is still valid.
     */
    @Override
    public void onDestroy() {
        if (fbadView1 != null) {
            fbadView1.destroy();
        }
        // The field is set in onCreate by fbinitAndLoadInterstitialAds and replaced on each
        // reload, so this releases the latest instance.
        fbinterstitialAd.destroy();
        super.onDestroy();

    }
    /**
     * Opens SHowDataActivity with the chosen place as the "country" extra and "iscountry" set to
     * false.
     */
    public void show(){
        Intent i = new Intent(this, SHowDataActivity.class);
        i.putExtra("country", navAtlasobject);
        i.putExtra("iscountry", false);
        startActivity(i);

    }
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise open the details directly.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Closing the ad, or a load failure reported to this listener, leads on to the details
            // screen for the stored place.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    show();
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
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Defined in res/values/strings.xml
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        // Requested only once, from onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void initAndLoadInterstitialAds1() {
        // Builds a fresh request on each call. It is called from the delayed Runnable and again at
        // the end of onCreate.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest1);
    }

    private void showInterstitial1() {
        // Show the ad if it's ready, otherwise close the screen.
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
            // Once this second ad is shown, closing it or a load failure ends the activity instead
            // of opening details.
            mInterstitialAd1.setAdListener(new myadlis());
        } else {
            finish();
        }
    }
    /**
     * A new Facebook interstitial is created and loaded on dismissal, on an error while it shows
     * and when none is ready, so a later click has one to show.
     */
    private void fbshowInterstitial() {
        // Show the ad if it's ready, otherwise reload it and open the details directly.
        if (fbinterstitialAd.isAdLoaded()) {
            fbinterstitialAd.show();
            // Only the dismissal and error callbacks act. The displayed, loaded, clicked and
            // impression callbacks do nothing.
            fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    fbinitAndLoadInterstitialAds();
                    show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    fbinitAndLoadInterstitialAds();
                    show();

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
            fbinitAndLoadInterstitialAds();
            show();
        }
    }

    private void fbinitAndLoadInterstitialAds() {
        // Destroy the previous InterstitialAd, then create a new one and load it.
        if (fbinterstitialAd != null) {
            // The old instance is destroyed before the field is overwritten, since no other
            // reference to it is kept.
            fbinterstitialAd.destroy();
        }
        fbinterstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.fbinter1));
        fbinterstitialAd.loadAd();
    }

    /**
     * Listener for the second interstitial. Both onAdClosed and onAdFailedToLoad call finish(), so
     * either outcome closes this screen.
     */
    public class myadlis extends AdListener {
        public myadlis() {
        }

        public void onAdLoaded() {
            super.onAdLoaded();
        }

        public void onAdClosed() {
            super.onAdClosed();
            finish();
        }

        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            finish();
        }
    }

}
