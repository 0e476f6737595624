/*
 * Checks the camera list, the camera detail screen, the full-screen viewer and the compass under
 * Robolectric. The list passes a CameraData extra to the detail screen, whose inner list switches
 * the shown camera in place, so later full-screen and Street View taps use the newly chosen
 * camera. Robolectric's sensor manager feeds the compass rotation-vector events built by rotate.
 * The tests check the smoothed heading, the dial rotation, and that the listener is dropped on
 * pause and reset on resume. assertShows reads a place, a country and a flag from a row or a
 * screen by three view ids.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CamDetailsActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CamerasListActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CompassActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.FullScreenActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.UnifiedNativeAdViewHolder;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.CameraData;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live cameras, full-screen stream, compass. No stream is fetched: the WebView only
 * records the URL it was asked to load.
 */
@RunWith(RobolectricTestRunner.class)
public class CamerasAndCompassTest {
    /**
     * View ids in the order assertShows reads them: place text, country text, flag image; this set
     * is for list rows and DETAILS is for the detail screen.
     */
    private static final int[] CAM_ROW = {R.id.tvCamPlace, R.id.tvCamCountry, R.id.ivCamFlag};
    private static final int[] DETAILS = {R.id.tvPlaceName, R.id.tvCountry, R.id.ivFlag};

    @Test
    public void cameraListOpensCameraWhoseInnerListAndButtonsWork() {
        Activity list = Robolectric.buildActivity(CamerasListActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its rows so that getChildAt finds them.
        ShadowLooper.idleMainLooper();
        RecyclerView cams = list.findViewById(R.id.recyclerCams);
        assertShows(cams.getChildAt(1), CAM_ROW, "Metro A Skalka Na Padesátém 100", "Czech Republic", R.drawable.czech_republic);

        cams.getChildAt(0).performClick();
        // The list hands the chosen camera over as a Serializable extra named cam.
        CameraData first = (CameraData) shadowOf(list).getNextStartedActivity().getSerializableExtra("cam");
        assertEquals("Hôtel Napoleon 29 Porte de France, 06500 Menton", first.getPlaceName());
        cams.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CamDetailsActivity.class.getName(), open.getComponent().getClassName());

        // The detail screen is built from the exact intent the list sent.
        Activity details = Robolectric.buildActivity(CamDetailsActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = details.findViewById(R.id.webView);
        assertEquals("http://91.187.63.35:88/mjpg/video.mjpg?camera=1", shadowOf(web).getLastLoadedUrl());
        // The decor view spans the whole window, so assertShows can find the detail views by id.
        View screen = details.getWindow().getDecorView();
        assertShows(screen, DETAILS, "Metro A Skalka Na Padesátém 100", "Czech Republic", R.drawable.czech_republic);

        details.findViewById(R.id.ivStreetView).performClick();
        Intent street = shadowOf(details).getNextStartedActivity();
        assertEquals("google.streetview:cbll=50.0684483,14.5081562", street.getDataString());
        // Street View gets the camera's coordinates and is aimed at the maps app's package.
        assertEquals("com.google.android.apps.maps", street.getPackage());
        details.findViewById(R.id.ivCompass).performClick();
        assertEquals(CompassActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        details.findViewById(R.id.ivFullScreen).performClick();
        Intent full = shadowOf(details).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), full.getComponent().getClassName());
        // Full screen receives the stream URL currently loaded, as the link extra.
        assertEquals("http://91.187.63.35:88/mjpg/video.mjpg?camera=1", full.getStringExtra("link"));

        // The detail screen has its own RecyclerView under the same id the list screen uses.
        RecyclerView inner = details.findViewById(R.id.recyclerCams);
        inner.getChildAt(0).performClick();
        // Tapping an inner row loads that camera's stream into the same WebView and rewrites the
        // texts and the flag.
        assertEquals("http://203.0.113.1:8888/mjpg/video.mjpg", shadowOf(web).getLastLoadedUrl());
        assertShows(screen, DETAILS, "Hôtel Napoleon 29 Porte de France, 06500 Menton", "France", R.drawable.france_img);
        details.findViewById(R.id.ivFullScreen).performClick();
        // Full screen and Street View now use the camera picked from the inner list, not the one
        // first opened.
        assertEquals("http://203.0.113.1:8888/mjpg/video.mjpg", shadowOf(details).getNextStartedActivity().getStringExtra("link"));
        details.findViewById(R.id.ivStreetView).performClick();
        assertEquals("google.streetview:cbll=43.7828586,7.512352", shadowOf(details).getNextStartedActivity().getDataString());
        inner.getChildAt(1).performClick();
        assertEquals("http://203.0.113.2:88/mjpg/video.mjpg?camera=1", shadowOf(web).getLastLoadedUrl());
        // Picking the Czech row again restores its texts and flag.
        assertShows(screen, DETAILS, "Metro A Skalka Na Padesátém 100", "Czech Republic", R.drawable.czech_republic);
    }

    @Test
    public void nativeAdRowHoldsEveryAssetTheAdIsPutInto() {
        // The ads SDK serves no ad here, so the ad row is built the way the list builds it for a
        // UnifiedNativeAd item, and each asset view must be there in the type it is filled as.
        Context context = Robolectric.buildActivity(CamerasListActivity.class).setup().get();
        // An empty item list is enough, since only the view holder for the native ad type is
        // created.
        RecyclerView.ViewHolder holder = new AdRequestsAdapter(context, new ArrayList<Object>())
                .onCreateViewHolder(new FrameLayout(context), AdRequestsAdapter.NATIVE_AD_VIEW_TYPE);
        UnifiedNativeAdView ad = ((UnifiedNativeAdViewHolder) holder).getAdView();
        assertTrue(ad.getMediaView() != null && ad.getHeadlineView() instanceof TextView
                && ad.getBodyView() instanceof TextView && ad.getPriceView() instanceof TextView
                && ad.getStoreView() instanceof TextView && ad.getAdvertiserView() instanceof TextView
                && ad.getCallToActionView() instanceof Button && ad.getIconView() instanceof ImageView
                && ad.getStarRatingView() instanceof RatingBar);
    }

    @Test
    public void fullScreenShowsTheLinkOverTheWholeScreen() {
        Intent intent = new Intent().putExtra("link", "http://203.0.113.9/mjpg/video.mjpg");
        Activity full = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        WebView web = full.findViewById(R.id.fullWebView);
        assertEquals("http://203.0.113.9/mjpg/video.mjpg", shadowOf(web).getLastLoadedUrl());
        // The viewer loads the link extra and sets FLAG_FULLSCREEN on its window.
        assertTrue((full.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void compassFollowsRotationVectorSmoothlyWhileShown() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // The rotation sensor is added before the activity is built, so the compass finds it when
        // it registers; registration leaves exactly one listener.
        sensors.addSensor(rotation);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity compass = controller.get();
        assertEquals(1, sensors.getListeners().size());

        rotate(sensors, rotation, 0);
        // Facing north gives 0° straight away, with nothing to smooth from.
        assertEquals("0°", text(compass, R.id.tvHeading));
        // Turned to face east: the smoothed heading moves part of the way, then settles on 90.
        rotate(sensors, rotation, 90);
        // One event at 90 moves the smoothed heading only part of the way, strictly between 0 and
        // 90.
        int partWay = Integer.parseInt(text(compass, R.id.tvHeading).replace("°", ""));
        assertTrue(partWay > 0 && partWay < 90);
        for (int i = 0; i < 40; i++) {
            rotate(sensors, rotation, 90);
        }
        // After 41 events at 90, the heading rounds to 90.
        assertEquals("90°", text(compass, R.id.tvHeading));
        // The dial turns opposite to the heading so that its north keeps pointing north, within
        // half a degree.
        assertEquals(-90f, compass.findViewById(R.id.ivDial).getRotation(), 0.5f);

        controller.pause();
        // Pause unregisters the listener.
        assertTrue(sensors.getListeners().isEmpty());
        // Back on screen the smoothing starts afresh instead of from the old heading.
        controller.resume();
        rotate(sensors, rotation, 0);
        // The first event after resume shows 0° directly, so the smoothing does not carry on from
        // the 90 held before the pause.
        assertEquals("0°", text(compass, R.id.tvHeading));
    }

    @Test
    public void compassWithoutRotationSensorSaysSo() {
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        // With no rotation sensor, the heading shows the compass_no_sensor string, and running the
        // lifecycle through to destroy must not fail either.
        assertEquals(controller.get().getString(R.string.compass_no_sensor), text(controller.get(), R.id.tvHeading));
        controller.pause().stop().destroy();
    }

    /** Feeds one rotation-vector event for a device turned clockwise to the given bearing. */
    private static void rotate(ShadowSensorManager sensors, Sensor rotation, double bearing) {
        // A turn about the vertical axis as the quaternion (x, y, z, w) = (0, 0, sin(θ/2),
        // cos(θ/2)) with θ = -bearing; for bearing 90, half is -π/4, giving z ≈ -0.7071 and w ≈
        // 0.7071, and the negative angle makes the turn clockwise seen from above.
        double half = Math.toRadians(-bearing) / 2;
        float[] quaternion = {0f, 0f, (float) Math.sin(half), (float) Math.cos(half)};
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, quaternion).build());
    }

    private static void assertShows(View view, int[] ids, String place, String country, int flag) {
        assertEquals(place, ((TextView) view.findViewById(ids[0])).getText().toString());
        assertEquals(country, ((TextView) view.findViewById(ids[1])).getText().toString());
        ImageView image = view.findViewById(ids[2]);
        // getCreatedFromResId tells which drawable resource the image was made from, so flags
        // compare as resource ids.
        assertEquals(flag, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
