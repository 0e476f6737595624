/*
 * Opens a country picker dialog as soon as the screen appears. Each selection fills the flag,
 * name, code, dial code and currency views from the picked Country, plus a time zone name looked
 * up by country code in a bundled JSON asset. The select button reopens the picker, first trying a
 * Google interstitial: the dialog opens once the ad is closed or fails, or right away if none is
 * loaded. An adaptive banner loads at start and a Facebook interstitial loads after five seconds.
 * A second Google interstitial path, with its own listener class, finishes the activity once its
 * ad closes or fails.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.OnCountryPickerListener;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.timezonmodal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryCodeActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnSelectCountry;

    ImageView imgflag;
    CountryPicker countryPicker;
    ArrayList<timezonmodal> timezonmodals;
    TextView txtzonename, txtcountryname, txtcountryalias, txtcountryphone, txtcountrycurrency;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    private FrameLayout adContainerView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();
        timezonmodals = new ArrayList<>();
        btnSelectCountry = findViewById(R.id.btnselect);
        imgflag = findViewById(R.id.flag);
        txtzonename = findViewById(R.id.txttime);
        txtcountryname = findViewById(R.id.txtname);
        txtcountryalias = findViewById(R.id.txtalisa);
        txtcountryphone = findViewById(R.id.txtdial);
        txtcountrycurrency = findViewById(R.id.txtcurency);
        // Started before the button listener is attached, so showInterstitial() finds
        // mInterstitialAd already created.
        initAndLoadInterstitialAds();
        // The picker opens immediately with a listener that updates every detail view;
        // showdailog() builds an equivalent picker for later openings.
        countryPicker = new CountryPicker.Builder().with(CountryCodeActivity.this)
                .listener(new OnCountryPickerListener() {
                    @Override
                    public void onSelectCountry(Country country) {

                        // getFlag() yields a drawable resource id. The code from getCode() is both
                        // the time zone lookup key and the alias text.
                        imgflag.setImageDrawable(getResources().getDrawable(country.getFlag()));
                        showZoneNameFromJson(country.getCode());
                        txtcountryname.setText(country.getName());
                        txtcountryalias.setText(country.getCode());
                        txtcountryphone.setText(country.getDialCode());
                        txtcountrycurrency.setText(country.getCurrency());


                    }
                }).build();

        countryPicker.showDialog(getSupportFragmentManager());
        btnSelectCountry.setOnClickListener(this);


        fbinterstitialAd1 = new InterstitialAd(this, getResources().getString(R.string.fbinter1));

        // Load a background ad
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fbinitAndLoadInterstitialAds1();
            }
        },5000);

    }



    /**
     * Reads and parses the whole asset again on every selection, then scans all entries and writes
     * zoneName for each one whose countryCode equals cCode exactly. If several match, the last
     * one's name remains; if none match, the view keeps its previous text. Any exception, such as
     * a JSONException from a missing countryCode or zoneName key, ends in a short toast instead.
     */
    private void showZoneNameFromJson(String cCode) {

        try {
            String jsonDataString = readJsonDataFromFile();
            JSONArray menuItemsJsonArray = new JSONArray(jsonDataString);

            for (int i = 0; i < menuItemsJsonArray.length(); ++i) {

                JSONObject menuItemObj = menuItemsJsonArray.getJSONObject(i);


                String iName = menuItemObj.getString("countryCode");
                if (cCode.equals(iName)) {
                    txtzonename.setText(menuItemObj.getString("zoneName"));
                }
            }

        } catch (Exception exception){
            Toast.makeText(CountryCodeActivity.this, "unable" + exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sizes the buffer from available(), fills it with one read() and decodes it as UTF-8. If
     * opening or reading throws IOException, a toast shows the message and null is returned to the
     * caller.
     */
    private String readJsonDataFromFile() {

        InputStream inputStream = null;
        String jsonDataString = null;

        try {
            inputStream = getAssets().open("menu_items_json.json");

            int size = inputStream.available();
            byte[] bufferrr = new byte[size];
            inputStream.read(bufferrr);
            inputStream.close();
            jsonDataString = new String(bufferrr, "UTF-8");
        } catch (IOException ioException) {
            Toast.makeText(CountryCodeActivity.this, "" + ioException.getMessage(), Toast.LENGTH_SHORT).show();

        }
        return jsonDataString;
    }


    /**
     * Builds a new picker on each call instead of reusing the one from onCreate(). Its listener
     * sets the same views, with the zone lookup done first.
     */
    public void showdailog() {
        countryPicker = new CountryPicker.Builder().with(CountryCodeActivity.this)
                .listener(new OnCountryPickerListener() {
                    @Override
                    public void onSelectCountry(Country country) {
                        showZoneNameFromJson(country.getCode());

                        txtcountryname.setText(country.getName());
                        imgflag.setImageDrawable(getResources().getDrawable(country.getFlag()));
                        txtcountryalias.setText(country.getCode());
                        txtcountryphone.setText(country.getDialCode());
                        txtcountrycurrency.setText(country.getCurrency());

                    }
                }).build();

        countryPicker.showDialog(getSupportFragmentManager());

    }

    @Override
    public void onClick(View v) {
        // Only btnselect is handled; a click on any other view does nothing.
        switch (v.getId()) {
            case R.id.btnselect:
                showInterstitial();
                break;
        }
    }

    /**
     * Opens the picker after the interstitial is closed or fails, or immediately when it is not
     * loaded, so each tap ends with the dialog shown.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded())
        {


            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    showdailog();
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    showdailog();

                }


            });
        }
        else
        {
            showdailog();

        }
    }


    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequestI = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestI);
    }


    /**
     * Loads the second interstitial without attaching a listener; showInterstitial1() attaches a
     * myadlis once it shows the ad.
     */
    private void initAndLoadInterstitialAds1() {
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequestI = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequestI);
    }

    /**
     * Shows the second interstitial if it is ready and gives it a myadlis listener; otherwise
     * finishes the activity at once.
     */
    private void showInterstitial1() {
        if (mInterstitialAd1.isLoaded())
        {


            mInterstitialAd1.show();
            mInterstitialAd1.setAdListener(new myadlis());

        }
        else{

            finish();

        }
    }

    /**
     * Finishes the activity when the Facebook ad is dismissed, or immediately if it has not
     * loaded; the other callbacks are left empty.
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

    private void fbinitAndLoadInterstitialAds1() {
        fbinterstitialAd1.loadAd();
    }

    public void addtime() {

    }

    InterstitialAd fbinterstitialAd1;
    /**
     * Splits a second count into zero-padded hours, minutes and seconds followed by two spaces.
     * For example, 3725 gives 1 hour, 125 / 60 = 2 minutes and 3725 % 60 = 5 seconds, so "01:02:05
     * ". Hours are not capped, so 360000 gives "100:00:00  ". Java's truncating division puts
     * minus signs inside the fields, so -61 gives "00:-1:-1  ".
     */
    public String convertsecnd(int secounds) {
        int hrs = secounds / 3600;
        int mns = (secounds % 3600) / 60;
        int secon = secounds % 60;
        String timestr = String.format("%02d:%02d:%02d  ", hrs, mns, secon);
        return timestr;
    }

    /**
     * onAdLoaded calls showInterstitial1(), which shows the ad and attaches a new myadlis; closing
     * the ad or failing to load finishes the activity.
     */
    public class myadlis extends com.google.android.gms.ads.AdListener {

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
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);

            finish();
        }
    }
    /**
     * Same banner setup as the region screen: one device id is registered as a test device, and
     * the size must be set before loadAd().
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
     * Width in dp is pixels divided by density, truncated; for example, 720 px at density 2.0
     * gives 360.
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
