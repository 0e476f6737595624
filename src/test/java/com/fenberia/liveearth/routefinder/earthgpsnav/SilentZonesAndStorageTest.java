/*
 * Robolectric tests of the app's silent-zone service driven by simulated GPS fixes, of MyDB's
 * point and favourite tables with their list rows, of the SharedPreferences favourites list, of
 * Stopwatch and of Common's helpers. setUp fills app, db and audio before each test. The service
 * tests need one order: zones are saved first, then the service is created and started, and only
 * then does fix() deliver a location, so whatever the service registered on start hears it.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.MainActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Adapters.FavAdapter;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.favobject;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.sharepref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Silent zones, saved points and favourites, stopwatch and Common. */
// Stopwatch reads System.currentTimeMillis: instrumenting it lets the test move Robolectric's clock.
@Config(instrumentedPackages = "com.fenberia.liveearth.routefinder.earthgpsnav.Stopwatch")
@RunWith(RobolectricTestRunner.class)
public class SilentZonesAndStorageTest {
    private Application app;
    private MyDB db;
    private AudioManager audio;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any component starts, so code under test that checks location permission
        // finds it held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        db = new MyDB(app);
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Two zones of 200 m: the Eiffel Tower and the Colosseum. */
    private void saveTwoZones() {
        // Arguments go name, address, latitude, longitude, range; the range is in metres, and
        // insertContactFillsLatLngRangeInOrder checks this order.
        db.insertContact("Tower", "Champ de Mars", "48.8584", "2.2945", "200");
        db.insertContact("Colosseum", "Piazza del Colosseo", "41.8902", "12.4922", "200");
    }

    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamps the fix with the current Robolectric elapsed time, so its age reads as zero.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Delivery is posted to the listener's looper; idling the main looper runs it before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainActivityStartsSilentServiceWhichSilencesInsideAZone() {
        saveTwoZones();
        // Robolectric records startService calls without running the service, so the intent is
        // read back here and the service is built from it below.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SilentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SilentService.class, started).create().startCommand(0, 1);

        // 0.0006° of latitude is about 67 m and 0.0005° of longitude about 37 m here, roughly 76 m
        // in all, inside the 200 m range.
        fix(48.8590, 2.2950); // about 80 m from the tower
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    }

    @Test
    public void ringerIsLeftAsItWasOutsideEveryZone() {
        saveTwoZones();
        // Vibrate, not normal, so a service that reset the ringer to normal outside a zone would
        // also fail.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        Robolectric.buildService(SilentService.class).create().startCommand(0, 1);

        // 0.0036° of latitude is about 400 m, twice the 200 m range.
        fix(48.8620, 2.2945); // about 400 m north of the tower, far from the Colosseum
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    }

    @Test
    public void serviceStartedTwiceThenStoppedNoLongerSilences() {
        saveTwoZones();
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        ServiceController<SilentService> service = Robolectric.buildService(SilentService.class).create();
        // Two starts precede destroy: location updates from either start must be gone afterwards,
        // or the fix below would still silence the ringer.
        service.startCommand(0, 1).startCommand(0, 2).destroy();

        fix(48.8590, 2.2950); // about 80 m from the tower
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void pointsAndFavouritesAreStoredUpdatedDeletedAndShownInRows() {
        saveTwoZones();
        ArrayList<MyPoint> points = db.getAllPoints();
        // Index 0 is the tower and 1 the Colosseum only if getAllPoints lists rows in insertion
        // order.
        db.updatePoint(points.get(0).id, "Eiffel Tower", "Paris", "48.8584", "2.2945", "50");
        // deleteContact returns the number of rows removed.
        assertEquals(Integer.valueOf(1), db.deleteContact(points.get(1).id));
        db.insertfav("Louvre", "48.8606", "2.3376");
        db.insertfav("Pantheon", "41.8986", "12.4769");
        ArrayList<MyPoint> favs = db.getAllFav();
        assertEquals(Integer.valueOf(1), db.deleteFav(favs.get(0).id));

        points = db.getAllPoints();
        assertEquals(1, points.size());
        assertEquals("50", points.get(0).getRange());
        // A null convertView makes the adapter inflate a new row, with the FrameLayout as its
        // parent.
        View row = new PointsAdapter(app, points).getView(0, null, new FrameLayout(app));
        assertEquals("Eiffel Tower", text(row, R.id.tvPointNameRow));
        assertEquals("Paris", text(row, R.id.tvPointAddressRow));
        favs = db.getAllFav();
        assertEquals(1, favs.size());
        assertEquals("Pantheon", favs.get(0).getTitle());
        assertEquals("41.8986", favs.get(0).getLat());

        SharedPreferences prefs = app.getSharedPreferences("fav", Context.MODE_PRIVATE);
        sharepref.putshare(prefs, new ArrayList<>(Arrays.asList(
                new favobject("Louvre", 48.8606, 2.3376), new favobject("Pantheon", 41.8986, 12.4769))));
        // Read through a fresh lookup of the same "fav" file, so the list comes from the stored
        // values.
        ArrayList<favobject> read = sharepref.getshare(app.getSharedPreferences("fav", Context.MODE_PRIVATE));
        FavAdapter adapter = new FavAdapter(app, read);
        assertEquals(2, adapter.getCount());
        row = adapter.getView(1, null, new FrameLayout(app));
        assertEquals("Pantheon", text(row, R.id.tvPointNameRow));
        assertEquals(View.GONE, row.findViewById(R.id.tvPointAddressRow).getVisibility());
        assertEquals(12.4769, read.get(1).getLng(), 0);
    }

    @Test
    public void insertContactFillsLatLngRangeInOrder() {
        db.insertContact("Tower", "Champ de Mars", "48.8584", "2.2945", "200");
        // try-with-resources closes the cursor even if an assertion fails; moveToFirst is needed
        // because a new cursor sits before its first row.
        try (Cursor c = db.getData(db.getAllPoints().get(0).id)) {
            c.moveToFirst();
            assertEquals("Champ de Mars", c.getString(c.getColumnIndex(MyDB.POINT_ADDRESS)));
            assertEquals("48.8584", c.getString(c.getColumnIndex(MyDB.POINT_LAT)));
            assertEquals("2.2945", c.getString(c.getColumnIndex(MyDB.POINT_LNG)));
            assertEquals("200", c.getString(c.getColumnIndex(MyDB.POINT_RANGE)));
        }
    }

    @Test
    public void deletingAMissingIdRemovesNothing() {
        saveTwoZones();
        db.insertfav("Louvre", "48.8606", "2.3376");
        // Id 99 is beyond the few rows inserted here, so both deletes return 0 and the counts
        // stay.
        assertEquals(Integer.valueOf(0), db.deleteContact(99));
        assertEquals(Integer.valueOf(0), db.deleteFav(99));
        assertEquals(2, db.getAllPoints().size());
        assertEquals(1, db.getAllFav().size());
    }

    @Test
    public void shorterFavouritesListSavedOverALongerOneReadsBackShort() {
        SharedPreferences prefs = app.getSharedPreferences("fav", Context.MODE_PRIVATE);
        // The three-entry list goes first so any entry of it outliving the one-entry save would
        // read back as extra.
        sharepref.putshare(prefs, new ArrayList<>(Arrays.asList(new favobject("Louvre", 48.8606, 2.3376),
                new favobject("Pantheon", 41.8986, 12.4769), new favobject("Acropolis", 37.9715, 23.7257))));
        sharepref.putshare(prefs, new ArrayList<>(Arrays.asList(new favobject("Alhambra", 37.1761, -3.5881))));

        ArrayList<favobject> read = sharepref.getshare(app.getSharedPreferences("fav", Context.MODE_PRIVATE));
        assertEquals(1, read.size());
        assertEquals("Alhambra", read.get(0).getTitle());
        assertEquals(-3.5881, read.get(0).getLng(), 0);
    }

    @Test
    public void stopwatchKeepsTheTimeRunAcrossAPause() {
        Stopwatch watch = new Stopwatch();
        watch.start();
        // 3725 s is 1 h 2 min 5 s; toString, toString1 and toString2 give the hour, minute and
        // second parts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3725));
        assertEquals("1 2 5", watch + " " + watch.toString1() + " " + watch.toString2());
        watch.pause();
        assertEquals(0, watch.getElapsedTimeSecs());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        watch.resume();
        // The ten paused minutes don't count: 3725 + 70 = 3795 s, that is 1 h 3 min 15 s.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(70));
        assertEquals("1 3 15", watch + " " + watch.toString1() + " " + watch.toString2());
        // Now 3796.5 s in all, whose millisecond part is 500.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        assertEquals(500, watch.getElapsedTimeMili());
        watch.stop();
        assertEquals(0, watch.getElapsedTimeHour() + watch.getElapsedTimeMin() + watch.getElapsedTimeSecs());
    }

    @Test
    public void commonBuildsTheForecastAndIconUrlsAndFormatsTimes() {
        assertEquals(Common.API_LINK + "?lat=48.85&lon=2.29&appid=" + Common.API_KEY + "&units=metric",
                Common.apiRequest("48.85", "2.29"));
        assertEquals("http://openweathermap.org/img/w/10d.png", Common.getImages("10d"));
        // Pinned to UTC so 13 × 3600 + 5 × 60 = 47100 s after the epoch formats as 13:05 anywhere;
        // finally restores the default for later tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("13:05", Common.unixTimeStampToDateTime(13 * 3600 + 5 * 60));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Asserting first makes a wrong id fail as an assertion, not a NullPointerException.
     */
    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
