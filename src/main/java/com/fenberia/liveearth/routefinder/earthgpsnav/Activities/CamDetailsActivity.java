/*
 * Shows one live camera stream in a WebView with its place name, address and flag, and below it a
 * list of other cameras that can be tapped to switch the stream. onCreate reads the starting
 * camera from the intent, starts an adaptive banner, fills the list with a fixed set of cameras
 * and then requests native ads. Once the ad loader finishes its batch, the ads are spliced into
 * the same list the RecyclerView adapter was built with. The current camera is held in cameraData,
 * which the stream, the labels, and the full-screen and Street View buttons all read, so a tap in
 * the list also changes what those buttons open.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fenberia.liveearth.routefinder.earthgpsnav.Adapters.InnerRequestsAdapter;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.CameraData;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the four header icons and as the list adapter's listener for
 * camera taps.
 */
public class CamDetailsActivity extends AppCompatActivity implements View.OnClickListener, InnerRequestsAdapter.InnerCameraAdapterListener {
    RecyclerView recyclerCams;
    WebView webView;
    ImageView ivStreetView, ivCompass, ivFullScreen, ivFlag;
    /**
     * Camera now on screen: set from the intent in onCreate and replaced by each tap in the list.
     */
    CameraData cameraData;
    TextView tvPlaceName, tvCountry;

    InnerRequestsAdapter innerRequestsAdapter;
    private AdView adView;

    /**
     * Upper bound on the native ads asked for in one loadAds call; the loader may deliver fewer.
     */
    public final static int NUMBER_OF_ADS = 10;
    private FrameLayout adContainerView;
    /**
     * Ads received so far, kept both for splicing into the list and for releasing in onDestroy.
     */
    private List<UnifiedNativeAd> trafficNativeAds = new ArrayList<>();
    /**
     * Kept as a field so the load callbacks can ask isLoading() to tell when the whole batch has
     * finished.
     */
    private AdLoader trafficAdLoader;
    /**
     * Typed as Object because it holds CameraData entries and UnifiedNativeAd objects side by
     * side; it is the list handed to the adapter.
     */
    private ArrayList<Object> trafficAdItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam_details);
        // Precondition: the caller puts a serializable CameraData under the key "cam", since the
        // labels, flag and WebView set up below all read cameraData.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraData = (CameraData) bundle.getSerializable("cam");
        }

        adContainerView = findViewById(R.id.ad_view_container);
        // The banner is built in code with its unit id from resources; loadBanner sets its size
        // before requesting the ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        // The cameras must be in the list before any ads arrive, because the ad spacing is
        // computed from the list size.
        initFeature();

        loadTrafficNativeAds();

        recyclerCams = findViewById(R.id.recyclerCams);
        recyclerCams.setHasFixedSize(true);
        recyclerCams.setLayoutManager(new LinearLayoutManager(CamDetailsActivity.this));
        tvPlaceName = findViewById(R.id.tvPlaceName);
        tvPlaceName.setText(cameraData.getPlaceName());
        tvCountry = findViewById(R.id.tvCountry);
        tvCountry.setText(cameraData.getAddress());
        ivStreetView = findViewById(R.id.ivStreetView);
        ivCompass = findViewById(R.id.ivCompass);
        ivFullScreen = findViewById(R.id.ivFullScreen);
        ivFlag = findViewById(R.id.ivFlag);

        ivFlag.setImageResource(cameraData.getFlag());

        ivStreetView.setOnClickListener(this);
        ivCompass.setOnClickListener(this);
        ivFullScreen.setOnClickListener(this);
        ivFlag.setOnClickListener(this);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A 10 percent initial scale, together with overview mode and a wide viewport, starts the
        // page zoomed out so the stream fits the view width.
        webView.setInitialScale(10);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(cameraData.getUrl());

        // Built over trafficAdItems, the list that insertAdsInTrafficItems grows before calling
        // notifyDataSetChanged on this adapter.
        innerRequestsAdapter = new InnerRequestsAdapter(CamDetailsActivity.this, trafficAdItems, this);
        recyclerCams.setAdapter(innerRequestsAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivStreetView:
                goToStreetView();
                break;
            case R.id.ivCompass:
                startActivity(new Intent(CamDetailsActivity.this, CompassActivity.class));
                break;
            case R.id.ivFullScreen:
                Intent intent = new Intent(CamDetailsActivity.this, FullScreenActivity.class);
                // Reads cameraData rather than the intent, so after a tap in the list the
                // full-screen view opens the tapped camera's stream.
                intent.putExtra("link", cameraData.getUrl());
                startActivity(intent);
                break;
            case R.id.ivFlag:
                break;
        }
    }

    private void goToStreetView() {
        // Builds a Street View URI of the form cbll=lat,lng; for the first camera in the list this
        // gives google.streetview:cbll=43.7828586,7.512352.
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + cameraData.getLat() + "," + cameraData.getLng());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricts the intent to the Google Maps app instead of letting the system choose a
        // handler.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private void initFeature() {
        // The emptiness check makes repeated calls harmless: the fixed entries are added only
        // once.
        if (trafficAdItems.size() == 0) {
            // Twenty-nine fixed cameras follow, taking list positions 0 to 28 before any ads are
            // inserted.
            trafficAdItems.add(new CameraData("H\u00f4tel Napoleon 29 Porte de France, 06500 Menton", 43.7828586, 7.512352, "1KMt_IJE0ayRGklSrWPzWgbPK0BRcp982", "http://203.0.113.1:8888/mjpg/video.mjpg", "France", R.drawable.france_img));
            trafficAdItems.add(new CameraData("Metro A Skalka Na Pades\u00e1t\u00e9m 100", 50.0684483, 14.5081562, "1E8AJuytXxXBz-hOK0c_F6YhEBDSraCtn", "http://203.0.113.2:88/mjpg/video.mjpg?camera=1", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Weststra\u00dfe 67, 42119", 51.2496123, 7.1567172, "16u5cE7N3h8XGjYcCMCLnJVu_qbYyRj1E", "http://203.0.113.3/mjpg/video.mjpg?resolution=1280x720", "Germany", R.drawable.germany));
            trafficAdItems.add(new CameraData("Ulitsa Sverdlova", 57.8150267, 28.34018, "1d5En0iAQ99cQG59CNp_B34uV7LXOufbS", "http://203.0.113.4/mjpg/video.mjpg?camera=1", "Russia", R.drawable.russia));
            trafficAdItems.add(new CameraData("Jurowiecka/Sienkiewicza", 53.1323526, 23.1617123, "1i2wbsd02ZKxi52jfAjRl0jcZfK-gTCR1", "http://203.0.113.5:8081/axis-cgi/mjpg/video.cgi", "Poland", R.drawable.poland_img));
            trafficAdItems.add(new CameraData("Arnhemseweg 2-A, 7331 BK", 52.2089634, 5.9667903, "1tJq7rZAQJ3VeUqsygFGttS96hyIErmdF", "http://203.0.113.6:8090/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Netherlands", R.drawable.netherlands));
            trafficAdItems.add(new CameraData("Tylova 114, 572 01", 49.7132824, 16.2684429, "1IDxbxfj7hdMhxmaJ62Pha14BGEiU64cM", "http://203.0.113.7:8090/cam_1.cgi", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Kromeriz, Velke namesti", 49.2979, 17.3931, "10rfFbRE4hhx6f3dWg8y2P2Zhg_1a4lfl", "http://203.0.113.8:7070/axis-cgi/mjpg/video.cgi?camera=1", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Coenderstraat 54", 45.915065, 12.8559998, "1ys8bD9miLqhxjRe48QzkE4STeLF2_y5i", "http://203.0.113.9:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Netherlands", R.drawable.netherlands));
            trafficAdItems.add(new CameraData("Wetzlarer Str. 25, 35510", 50.4332358, 8.674736, "1TwjAxLX7vCQmzRxEolkRd1uBnjq7Yit1", "http://203.0.113.10/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Germany", R.drawable.germany));
            trafficAdItems.add(new CameraData("Dobrovsk\u00e9ho ,580 01", 49.6100204, 15.5784341, "1enw4SdBkWyMwj1e8AO1G8oBycOiCmyZw", "http://203.0.113.11:91/mjpg/video.mjpg", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Tov\u00e1rn\u00ed 732/15, 709 00", 49.8388662, 18.2869055, "1wrzPZwNth54ZprNZb_UrscBLbV_987_I", "http://203.0.113.12/mjpg/video.mjpg", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Calle Nueva de Jardines 11, 18220", 37.2337664, -3.6630531, "1AgN1tU0wPIXk4XzB26gvoYFgbE6tTfnT", "http://203.0.113.13:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Spain", R.drawable.spain));
            trafficAdItems.add(new CameraData("Parc Olympique Quai d'Ouchy, 1006", 46.501429, 6.6886028, "1UDzFulEkpCZXnGCxmy3eTMBfWyQwTe4e", "http://203.0.113.14:81/mjpg/video.mjpg", "Switzerland", R.drawable.switzerland));
            trafficAdItems.add(new CameraData("49 Walnut Street, Fairhaven, MA 02719", 41.6389671, -70.9068197, "1SOb1QKthKpIIU1xd61136py9xbhltfU1", "http://203.0.113.15:8080/mjpg/video.mjpg", "United States", R.drawable.united_states));
            trafficAdItems.add(new CameraData("Ulitsa L. Komsomola, 3", 53.7127661, 91.4860527, "1RkH_ymkfrGTERrc975QG8pYJk40yxcK-", "http://203.0.113.16:8082/mjpg/video.mjpg", "Russia", R.drawable.russia));
            trafficAdItems.add(new CameraData("Unnamed Road, 922 32", 64.2114875, 19.7070028, "1GWcLsyodgdftuzY5p-o21HkNHd2fnjIO", "http://203.0.113.17/mjpg/video.mjpg", "Sweden", R.drawable.sweden));
            trafficAdItems.add(new CameraData("Peak Hill Rd, Sidmouth EX10 0NW", 50.6746449, -3.2564375, "1VlIqRZ3jO-TkFpPiCqS0AVSoNonlV95I", "http://203.0.113.18:81/mjpg/video.mjpg", "United Kingdom", R.drawable.united_kingdom));
            trafficAdItems.add(new CameraData("367 2nd Street Northeast, Jamestown", 46.9096211, -98.7042685, "1cJhMHn9rhVzJdy8ZiRIsZX6HFZTDThjt", "http://203.0.113.19/mjpg/video.mjpg", "United States", R.drawable.united_states));
            trafficAdItems.add(new CameraData("28. \u0159\u00edjna, 250 82", 50.0750428, 14.7237305, "1xiVcjq82eG_njH31nD3nnD8V6uSlv6wh", "http://203.0.113.20/mjpg/video.mjpg?camera=1", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Kuckelke 4", 43.1379464, 20.5071009, "1azyBc_xk9qai4yu4rESzQlq0xTyknzOg", "http://203.0.113.3/mjpg/video.mjpg", "Germany", R.drawable.germany));
            trafficAdItems.add(new CameraData("Eppendorfer Weg 213", 53.5511, 9.9937, "10Mn_xrSYtEIOGrkc1VNp5c6g0NZTyLGP", "http://203.0.113.21:8080/?action=stream", "Germany", R.drawable.germany));
            trafficAdItems.add(new CameraData("Semmering-Schnellstra", 47.6065077, 15.6726928, "1Vr3bXO1dPdDI8N6WU82uYRRPFNGY9k1-", "http://203.0.113.22/mjpg/video.mjpg", "Austria", R.drawable.austria));
            trafficAdItems.add(new CameraData("Frente al Hotel Meli\u00e1 Victoria, Illes Balears", 39.5651592, 2.6437562, "1BBsSqcqkq-zOtYaq4BNSjGdX8Z7m5PHM", "http://203.0.113.23/mjpg/video.mjpg?camera=1", "Spain", R.drawable.spain));
            trafficAdItems.add(new CameraData("Centre Nautique, 39 Digue Jean Corruble", 49.8527956, 0.5981192, "12tgDPnIMf1EdTExd34DrwHDV5H-hjv5J", "http://203.0.113.24/mjpg/video.mjpg?camera=1", "France", R.drawable.france_img));
            trafficAdItems.add(new CameraData("Al Manyal Al Gharbi, Misr Al Qadimah", 30.0350860, 31.2273018, "1ztB8-XrLOH9D0o2o8Eh0db9fopE05NSI", "http://203.0.113.25/mjpg/video.mjpg?camera=1", "Egypt", R.drawable.egypte));
            trafficAdItems.add(new CameraData("Delphin Aquapark, Uhersky Brod", 49.0187817, 17.6471165, "1Mf9AfrTG_-Ucmily6UHuNHCI_N4015I-", "http://gate2.delfinub.cz:84/mjpg/video.mjpg?resolution=1280x800", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Yuzhnoportovaya Ulitsa, 46, Moscow", 55.6987949, 37.7056734, "1qhubr0sfyyOFvPZ52P-zvE7MrGJiBqto", "http://203.0.113.26/GetData.cgi?CH=1", "Russia", R.drawable.russia));
            trafficAdItems.add(new CameraData("Paseo Mar\u00edtimo, 08911, Badalona", 41.4537743, 2.2561972, "1jQn4c6gTJEjZqgM8tvn38EjQRoX58ed2", "http://203.0.113.27:5000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Spain", R.drawable.spain));

        }
    }

    /**
     * Spreads the received ads evenly through the camera list, starting at position 2. With 29
     * cameras and 10 ads, offset is 29 / 10 + 1 = 3, so ads land at 2, 5, 8 and so on up to 29.
     * With 3 ads, offset is 29 / 3 + 1 = 10, so they land at 2, 12 and 22.
     */
    private void insertAdsInTrafficItems() {
        // With no ads the list is left as it is, which also keeps the offset division below from
        // dividing by zero.
        if (trafficNativeAds.size() <= 0) {
            return;
        }

        int offset = (trafficAdItems.size() / trafficNativeAds.size()) + 1;
        int index = 2;
        for (UnifiedNativeAd ad : trafficNativeAds) {
            // Each insertion shifts later items down by one, so stepping by offset leaves offset -
            // 1 cameras between consecutive ads.
            trafficAdItems.add(index, ad);
            index = index + offset;
        }
        innerRequestsAdapter.notifyDataSetChanged();
    }

    private void loadTrafficNativeAds() {

        // The loader uses the native ad unit id from resources and reports each ad through the
        // listener below.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativead));
        trafficAdLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        trafficNativeAds.add(unifiedNativeAd);
                        // Runs once per delivered ad; insertion waits until the loader reports
                        // that the whole batch is done, so all ads are placed in a single pass.
                        if (!trafficAdLoader.isLoading()) {
                            insertAdsInTrafficItems();
                        }
                    }
                }).withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        // A failure can also be the last event of the batch, so insertion runs
                        // here too and places whichever ads did arrive; if none did, it returns at
                        // once.
                        if (!trafficAdLoader.isLoading()) {
                            insertAdsInTrafficItems();
                        }
                    }
                }).build();

        // Requests up to NUMBER_OF_ADS ads in one batch; the callbacks above fire for each result.
        trafficAdLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);

    }

    /**
     * Switches the stream, the labels and the full-screen and Street View buttons to the tapped
     * camera.
     */
    @Override
    public void onInnerCamClicked(CameraData camData) {
        Log.e("url", camData.getUrl());
        cameraData = camData;
        webView.loadUrl(camData.getUrl());
        tvPlaceName.setText(camData.getPlaceName());
        tvCountry.setText(camData.getAddress());
        ivFlag.setImageResource(camData.getFlag());

    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        // The adaptive size depends on the current screen width and must be set on the view before
        // loadAd.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to density-independent units; for example, 1080 px at
        // density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and every received native ad before the activity is torn down.
        adView.destroy();
        for (UnifiedNativeAd ad : trafficNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }
}
