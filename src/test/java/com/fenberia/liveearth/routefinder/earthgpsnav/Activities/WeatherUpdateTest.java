/*
 * Checks the weather screen against a local WeatherServer: a simulated GPS fix makes the screen
 * fetch a forecast, fill in the current conditions and five day tiles, and switch the main panel
 * when a tile is tapped. Each test starts a fresh server, points the static Common.API_LINK at it
 * and grants location. weatherAt and fix then push a fix and poll the main looper until the fetch,
 * done on a background thread, has posted its result. Failure cases swap the URL for an image or a
 * stopped server, or use an impossible latitude, and check the toast and the progress bar.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberia.liveearth.routefinder.earthgpsnav.Common;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import weatherstub.WeatherServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With location granted, a fix fetches the forecast from the weather stand-in and fills the
 * screen. The stand-in's clouds.all is (|lat| + |lon| + 3 i) mod 101, so at lon 0 the five tiles
 * (entries 0, 7, 14, 21, 28) get lat, lat + 21, lat + 42, lat + 63, lat + 84.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherUpdateTest {
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = new WeatherServer();
        // Common.API_LINK is static and read by the screen, so it is set for each test before any
        // activity is built.
        Common.API_LINK = server.forecastUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Stops this test's server; unusableBodyLeavesTheProgressBar also stops it early to check
        // a fetch with no server.
        server.stop();
    }

    @Test
    public void fixShowsForecastAndTileTapShowsThatDay() throws Exception {
        WeatherUpdateActivity activity = weatherAt(19);

        // The heading comes from the fix, with two decimals and N/S and E, not from a place name.
        assertEquals("19.00N 0.00E", text(activity, R.id.cityname));
        assertEquals("15.5 °C", text(activity, R.id.temp));
        assertEquals("70.0", text(activity, R.id.humidty));
        assertEquals("2.0", text(activity, R.id.wind));
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img).getVisibility());
        // The clear-sky icon depends on whether it is day or night when the test runs, so the
        // expected drawable is chosen with the screen's own getdayt.
        int clear = activity.getdayt() ? R.drawable.sun : R.drawable.moon;
        assertEquals(clear, icon(activity, R.id.img));

        int[] temps = {R.id.temp1, R.id.temp2, R.id.temp3, R.id.temp4, R.id.temp5};
        String[] expected = {"15.5", "16.96", "20.5", "24.04", "25.5"};
        int[] days = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5};
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], text(activity, temps[i]));
            // The first tile says Today; the following tiles show the next days' short names,
            // upper-cased in the US locale, matching a Calendar advanced one day per tile.
            assertEquals(i == 0 ? "Today" : new SimpleDateFormat("EEE", Locale.US).format(day.getTime()).toUpperCase(Locale.US),
                    text(activity, days[i]));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // clouds 19, 40, 61, 82, 2
        assertEquals(clear, icon(activity, R.id.img1));
        // Bands: 40 or less is sun, 41 to 70 is sunny, above 70 is cloud; only the first tile uses
        // the day or night clear icon, since the fifth tile at clouds 2 gets sun.
        assertEquals(R.drawable.sun, icon(activity, R.id.img2));
        assertEquals(R.drawable.sunny, icon(activity, R.id.img3));
        assertEquals(R.drawable.cloud, icon(activity, R.id.img4));
        assertEquals(R.drawable.sun, icon(activity, R.id.img5));

        // Tapping the third tile moves that day's temperature, humidity, wind and icon into the
        // main panel.
        activity.findViewById(R.id.lrn3).performClick();
        assertEquals("20.5 °C", text(activity, R.id.temp));
        assertEquals("50.0", text(activity, R.id.humidty));
        assertEquals("7.23", text(activity, R.id.wind));
        assertEquals(R.drawable.cloud, icon(activity, R.id.img));

        // a fix far away: the tiles and a tile tap follow the latest forecast
        fix(activity, -40);
        assertEquals("40.00S 0.00E", text(activity, R.id.cityname));
        assertEquals("5.0", text(activity, R.id.temp1));
        // The tile tap now reads the new forecast: 10.0 °C instead of the 20.5 from the first fix.
        activity.findViewById(R.id.lrn3).performClick();
        assertEquals("10.0 °C", text(activity, R.id.temp));
    }

    @Test
    public void leavingStopsLocationUpdates() {
        ActivityController<WeatherUpdateActivity> controller = Robolectric.buildActivity(WeatherUpdateActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // After setup and idling, a single location listener is registered; pause, stop and
        // destroy together must remove it.
        assertEquals(1, gps.getLocationUpdateListeners().size());
        controller.pause().stop().destroy();
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void tileIconsSplitCloudsAtFortyAndSeventy() throws Exception {
        // clouds 20, 41, ...: 41 is past the clear band
        assertEquals(R.drawable.sunny, icon(weatherAt(20), R.id.img2));
        // clouds 7, 28, 49, 70, ...: 70 is still the middle band; 71 is not
        assertEquals(R.drawable.sunny, icon(weatherAt(7), R.id.img4));
        // At latitude 8, the fourth tile gets 8 + 63 = 71, the first value in the cloud band.
        assertEquals(R.drawable.cloud, icon(weatherAt(8), R.id.img4));
    }

    @Test
    public void impossibleLocationShowsCityNotFound() throws Exception {
        // Latitude 100 lies outside ±90; the screen reports no city and leaves the heading empty.
        WeatherUpdateActivity activity = weatherAt(100);

        assertEquals("City not found for weather", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.cityname));
    }

    @Test
    public void unusableBodyLeavesTheProgressBar() throws Exception {
        // the stand-in's picture instead of the forecast
        Common.API_LINK = server.imageUrl();
        WeatherUpdateActivity activity = weatherAt(19);
        // The image body does not parse: a toast starting with json ex appears and the progress
        // bar stays visible.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("json ex"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar).getVisibility());

        // no server: no body, nothing shown
        server.stop();
        Common.API_LINK = server.forecastUrl();
        activity = weatherAt(19);
        // The count is still 1, the json toast from above, so the failed fetch shows no toast of
        // its own; fix therefore runs its whole poll here.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
        assertEquals("", text(activity, R.id.cityname));
    }

    /**
     * Starts the activity, feeds it a fix at (lat, 0) and waits for GetWeather to answer.
     */
    private WeatherUpdateActivity weatherAt(double lat) throws InterruptedException {
        WeatherUpdateActivity activity = Robolectric.buildActivity(WeatherUpdateActivity.class).setup().get();
        // Idling after setup lets the screen register for location before the fix is simulated.
        shadowOf(Looper.getMainLooper()).idle();
        fix(activity, lat);
        return activity;
    }

    /**
     * Feeds the activity a fix at (lat, 0) and waits for GetWeather to answer.
     */
    private static void fix(WeatherUpdateActivity activity, double lat) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Counted before the fix so that the poll below can tell a new toast from an earlier one.
        int toasts = ShadowToast.shownToastCount();
        // updates come at most every 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(0);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow delivers the fix to the screen's registered location listener.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // The heading before the fix; a change in it marks a finished fetch.
        String city = text(activity, R.id.cityname);
        // GetWeather fetches on AsyncTask's own thread and posts its result to the main looper
        for (int i = 0; i < 100 && text(activity, R.id.cityname).equals(city) && ShadowToast.shownToastCount() == toasts; i++) {
            // Polls up to 100 times at 20 ms, about 2 s, stopping once the heading changes or a
            // new toast appears; a fetch that does neither runs the poll out.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(WeatherUpdateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(WeatherUpdateActivity activity, int id) {
        // Reads back which drawable resource the image was created from, so icons compare as
        // resource ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
