/*
 * Shows a web page in a WebView under an adaptive banner ad. onCreate puts a new AdView into the
 * container, sizes and loads it through loadBanner and getAdSize, then opens either a full URL or
 * an encyclopedia article chosen by the intent's "name" extra. onDestroy releases the AdView.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;

public class WikipediaActivity extends AppCompatActivity {
    private AdView adView;
    private FrameLayout adContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wikipedia);
        adContainerView =
                findViewById(R.id.ad_view_container);
        // The AdView is created in code rather than in the layout. Its size is therefore set in
        // loadBanner, before loadAd, because an AdView needs a size before it can load.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();
        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With "ispolicy" true, the "name" extra is a complete URL. Otherwise it is an article
        // title appended to the English Wikipedia article path, so "Petra" opens the Petra
        // article.
        if (getIntent().getBooleanExtra("ispolicy", false)) {
            String url = getIntent().getStringExtra("name");
            webView.loadUrl(url);
        }else{
            String url = "https://en.wikipedia.org/wiki/" + getIntent().getStringExtra("name");
            webView.loadUrl(url);

        }
        // Setting a WebViewClient keeps link taps inside this WebView. The override returns the
        // default result, which lets the WebView load the link itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Released here because the AdView was created with this activity as its context.
        adView.destroy();
        super.onDestroy();
    }
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }
    private AdSize getAdSize() {
        // Use the full screen width in dp as the ad width.
        int adWidth;

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to dp. A 1080 px wide screen at density 2.75 gives 392.7, which the
            // int cast truncates to 392.
            adWidth = (int) (widthPixels / density);


        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
