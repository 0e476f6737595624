/*
 * Shows a scrollable list of camera entries with a banner ad above it and native ads mixed into
 * the list. onCreate attaches an adaptive banner, fills trafficAdItems with CameraData entries,
 * starts a batch native ad load, then binds the RecyclerView to an adapter over that same list.
 * Once the ad loader reports it has stopped loading, the ads that arrived are inserted into the
 * list at regular intervals and the adapter is told to redraw. onDestroy releases the banner and
 * every native ad that was loaded.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fenberia.liveearth.routefinder.earthgpsnav.Adapters.AdRequestsAdapter;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.CameraData;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in instance fields, and one list is shared between the adapter and the ad
 * insertion step.
 */
public class CamerasListActivity extends AppCompatActivity {
    /**
     * The number of native ads to load and display.
     */
    public static final int NUMBER_OF_ADS =10;

    private FrameLayout adContainerView;
    private AdView adView;
    RecyclerView recyclerCams;
    private AdLoader trafficAdLoader;
    /**
     * Filled one ad at a time by the load callback, then read once by insertAdsInTrafficItems and
     * again by onDestroy to release each ad.
     */
    private List<UnifiedNativeAd> trafficNativeAds = new ArrayList<>();
    /**
     * Holds both CameraData and UnifiedNativeAd objects, hence the Object element type; the
     * adapter is given this same list instance, so insertions show up once the adapter is
     * notified.
     */
    private ArrayList<Object> trafficAdItems = new ArrayList<>();
    ArrayList<CameraData> cameraData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cameras_list);

        // The AdView is built in code and placed inside the layout's container; its ad unit id is
        // set before loadBanner runs, since a request needs one.
        adContainerView= findViewById(R.id.ad_view_container);
        adView = new AdView(CamerasListActivity.this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        // Runs before the adapter is created and no notify follows it, so the camera entries have
        // to be in the list by the time the adapter takes it.
        initFeature();
        // Loading starts before recyclerCams is assigned below; the ad callbacks arrive
        // asynchronously, and insertAdsInTrafficItems calls recyclerCams.getAdapter(), so the view
        // and adapter must be set within this same onCreate.
        loadTrafficNativeAds();
        recyclerCams=findViewById(R.id.recyclerCams);
        recyclerCams.setHasFixedSize(true);
        recyclerCams.setLayoutManager(new LinearLayoutManager(CamerasListActivity.this));
        AdRequestsAdapter adapter=new AdRequestsAdapter(CamerasListActivity.this, trafficAdItems);
        recyclerCams.setAdapter(adapter);

    }

    private void initFeature(){
        // Entries are only added when the list is empty, so a repeated call on the same instance
        // does not duplicate them.
        if (trafficAdItems.size() == 0) {

            // The order of these calls is the order the cameras appear in the list before ads are
            // placed between them.
            trafficAdItems.add(     new CameraData("Hôtel Napoleon 29 Porte de France, 06500 Menton", 43.7828586, 7.512352, "1KMt_IJE0ayRGklSrWPzWgbPK0BRcp982", "http://92.154.56.150:8888/mjpg/video.mjpg", "France", R.drawable.france_img));
            trafficAdItems.add(     new CameraData("Metro A Skalka Na Padesátém 100", 50.0684483, 14.5081562, "1E8AJuytXxXBz-hOK0c_F6YhEBDSraCtn", "http://91.187.63.35:88/mjpg/video.mjpg?camera=1", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Weststraße 67, 42119", 51.2496123, 7.1567172, "16u5cE7N3h8XGjYcCMCLnJVu_qbYyRj1E", "http://87.139.9.247/mjpg/video.mjpg?resolution=1280x720", "Germany", R.drawable.germany));
            trafficAdItems.add( new CameraData("Ulitsa Sverdlova", 57.8150267, 28.34018, "1d5En0iAQ99cQG59CNp_B34uV7LXOufbS", "http://91.201.117.136/mjpg/video.mjpg?camera=1", "Russia", R.drawable.russia));
            trafficAdItems.add(  new CameraData("Jurowiecka/Sienkiewicza", 53.1323526, 23.1617123, "1i2wbsd02ZKxi52jfAjRl0jcZfK-gTCR1", "http://83.142.61.30:8081/axis-cgi/mjpg/video.cgi", "Poland", R.drawable.poland_img));
            trafficAdItems.add( new CameraData("Arnhemseweg 2-A, 7331 BK", 52.2089634, 5.9667903, "1tJq7rZAQJ3VeUqsygFGttS96hyIErmdF", "http://80.100.201.211:8090/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Netherlands", R.drawable.netherlands));
            trafficAdItems.add( new CameraData("Tylova 114, 572 01", 49.7132824, 16.2684429, "1IDxbxfj7hdMhxmaJ62Pha14BGEiU64cM", "http://188.134.214.205:8090/cam_1.cgi", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add( new CameraData("Kromeriz, Velke namesti", 49.2979, 17.3931, "10rfFbRE4hhx6f3dWg8y2P2Zhg_1a4lfl", "http://217.197.157.7:7070/axis-cgi/mjpg/video.cgi?camera=1", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add( new CameraData("Coenderstraat 54", 45.915065, 12.8559998, "1ys8bD9miLqhxjRe48QzkE4STeLF2_y5i", "http://145.14.164.86:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Netherlands", R.drawable.netherlands));
            trafficAdItems.add( new CameraData("Wetzlarer Str. 25, 35510", 50.4332358, 8.674736, "1TwjAxLX7vCQmzRxEolkRd1uBnjq7Yit1", "http://217.7.233.140/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Germany", R.drawable.germany));
            trafficAdItems.add( new CameraData("Dobrovského ,580 01", 49.6100204, 15.5784341, "1enw4SdBkWyMwj1e8AO1G8oBycOiCmyZw", "http://213.226.254.135:91/mjpg/video.mjpg", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add( new CameraData("Tovární 732/15, 709 00", 49.8388662, 18.2869055, "1wrzPZwNth54ZprNZb_UrscBLbV_987_I", "http://89.29.108.38/mjpg/video.mjpg", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add( new CameraData("Calle Nueva de Jardines 11, 18220", 37.2337664, -3.6630531, "1AgN1tU0wPIXk4XzB26gvoYFgbE6tTfnT", "http://37.130.145.254:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Spain", R.drawable.spain));
            trafficAdItems.add( new CameraData("Parc Olympique Quai d'Ouchy, 1006", 46.501429, 6.6886028, "1UDzFulEkpCZXnGCxmy3eTMBfWyQwTe4e", "http://213.202.62.147:81/mjpg/video.mjpg", "Switzerland", R.drawable.switzerland));
            trafficAdItems.add( new CameraData("49 Walnut Street, Fairhaven, MA 02719", 41.6389671, -70.9068197, "1SOb1QKthKpIIU1xd61136py9xbhltfU1", "http://70.88.192.254:8080/mjpg/video.mjpg", "United States", R.drawable.united_states));
            trafficAdItems.add( new CameraData("Ulitsa L. Komsomola, 3", 53.7127661, 91.4860527, "1RkH_ymkfrGTERrc975QG8pYJk40yxcK-", "http://90.189.110.10:8082/mjpg/video.mjpg", "Russia", R.drawable.russia));
            trafficAdItems.add( new CameraData("Unnamed Road, 922 32", 64.2114875, 19.7070028, "1GWcLsyodgdftuzY5p-o21HkNHd2fnjIO", "http://81.8.143.32/mjpg/video.mjpg", "Sweden", R.drawable.sweden));
            trafficAdItems.add( new CameraData("Peak Hill Rd, Sidmouth EX10 0NW", 50.6746449, -3.2564375, "1VlIqRZ3jO-TkFpPiCqS0AVSoNonlV95I", "http://81.150.19.218:81/mjpg/video.mjpg", "United Kingdom", R.drawable.united_kingdom));
            trafficAdItems.add(new CameraData("367 2nd Street Northeast, Jamestown", 46.9096211, -98.7042685, "1cJhMHn9rhVzJdy8ZiRIsZX6HFZTDThjt", "http://64.77.205.67/mjpg/video.mjpg", "United States", R.drawable.united_states));
            trafficAdItems.add(new CameraData("28. října, 250 82", 50.0750428, 14.7237305, "1xiVcjq82eG_njH31nD3nnD8V6uSlv6wh", "http://89.203.137.209/mjpg/video.mjpg?camera=1", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(new CameraData("Kuckelke 4", 43.1379464, 20.5071009, "1azyBc_xk9qai4yu4rESzQlq0xTyknzOg", "http://87.139.9.247/mjpg/video.mjpg", "Germany", R.drawable.germany));
            trafficAdItems.add( new CameraData("Eppendorfer Weg 213", 53.5511, 9.9937, "10Mn_xrSYtEIOGrkc1VNp5c6g0NZTyLGP", "http://80.151.142.110:8080/?action=stream", "Germany", R.drawable.germany));
            trafficAdItems.add(  new CameraData("Semmering-Schnellstra", 47.6065077, 15.6726928, "1Vr3bXO1dPdDI8N6WU82uYRRPFNGY9k1-", "http://81.21.115.31/mjpg/video.mjpg", "Austria", R.drawable.austria));
            trafficAdItems.add(   new CameraData("Frente al Hotel Meliá Victoria, Illes Balears", 39.5651592, 2.6437562, "1BBsSqcqkq-zOtYaq4BNSjGdX8Z7m5PHM", "http://83.56.31.69/mjpg/video.mjpg?camera=1", "Spain", R.drawable.spain));
            trafficAdItems.add(new CameraData("Centre Nautique, 39 Digue Jean Corruble", 49.8527956, 0.5981192, "12tgDPnIMf1EdTExd34DrwHDV5H-hjv5J", "http://80.15.210.231/mjpg/video.mjpg?camera=1", "France", R.drawable.france_img));
            trafficAdItems.add( new CameraData("Al Manyal Al Gharbi, Misr Al Qadimah", 30.035086, 31.2273018, "1ztB8-XrLOH9D0o2o8Eh0db9fopE05NSI", "http://41.33.0.132/mjpg/video.mjpg?camera=1", "Egypt", R.drawable.egypte));
            trafficAdItems.add( new CameraData("Delphin Aquapark, Uhersky Brod", 49.0187817, 17.6471165, "1Mf9AfrTG_-Ucmily6UHuNHCI_N4015I-", "http://gate2.delfinub.cz:84/mjpg/video.mjpg?resolution=1280x800", "Czech Republic", R.drawable.czech_republic));
            trafficAdItems.add(   new CameraData("Yuzhnoportovaya Ulitsa, 46, Moscow", 55.6987949, 37.7056734, "1qhubr0sfyyOFvPZ52P-zvE7MrGJiBqto", "http://195.239.0.122/GetData.cgi?CH=1", "Russia", R.drawable.russia));
            trafficAdItems.add( new CameraData("Paseo Marítimo, 08911, Badalona", 41.4537743, 2.2561972, "1jQn4c6gTJEjZqgM8tvn38EjQRoX58ed2", "http://80.26.159.35:5000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Spain", R.drawable.spain));


        }


    }

    /**
     * Interleaves the collected native ads into the shared list and refreshes the view; it is
     * meant to run once, after the loader has stopped.
     */
    private void insertAdsInTrafficItems() {
        // If every request failed, no ads exist, and the list is left as camera entries only, with
        // no refresh.
        if (trafficNativeAds.size() <= 0) {
            return;
        }

        // Spread the loaded ads evenly through the list, starting at position 2.
        int offset = (trafficAdItems.size() / trafficNativeAds.size()) + 1;
        // With the 29 camera entries and all 10 ads loaded, offset is 29 / 10 + 1 = 3, so ads land
        // at 2, 5, 8, …, 29; each insert shifts later items, leaving two cameras between
        // consecutive ads.
        int index = 2;
        for (UnifiedNativeAd ad : trafficNativeAds) {
            // Inserting at an index moves the item already there and everything after it one place
            // down, which is why offset adds one to the plain ratio.
            trafficAdItems.add(index, ad);
            index = index + offset;
        }
        // The whole data set is signalled as changed because items were inserted at many positions
        // in one pass.
        recyclerCams.getAdapter().notifyDataSetChanged();
    }


    private void loadTrafficNativeAds() {

        // The native ad unit id comes from string resources; the listeners attached below share
        // trafficAdLoader and trafficNativeAds with the rest of the activity.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativead));
        trafficAdLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // A native ad loaded successfully, check if the ad loader has finished loading
                        // and if so, insert the ads into the list.
                        trafficNativeAds.add(ad);
                        // This callback fires once per ad, and isLoading stays true while requests
                        // are still outstanding, so insertion happens once, when the final request
                        // completes with a success.
                        if (!trafficAdLoader.isLoading()) {
                            insertAdsInTrafficItems();
                        }
                    }
                }).withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A native ad failed to load, check if the ad loader has finished loading
                        // and if so, insert the ads into the list.
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        // Failures also check isLoading, so if the last outstanding request fails,
                        // the ads that did load are still inserted rather than left unused.
                        if (!trafficAdLoader.isLoading()) {
                            insertAdsInTrafficItems();
                        }
                    }
                }).build();
        // Load the Native ads.
        trafficAdLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);


    }
    /**
     * Builds the banner request, sizes the view for the current screen width and starts the load.
     */
    private void loadBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        // The size must be set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Returns an anchored adaptive banner size whose width is the display width converted to
     * density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates; for example, 1080 pixels at density 2.75 gives
        // 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Both the banner and each native ad are destroyed here so they release their resources
        // along with the activity, and this is done before the superclass teardown.
        adView.destroy();
        for (UnifiedNativeAd ad : trafficNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }
}
