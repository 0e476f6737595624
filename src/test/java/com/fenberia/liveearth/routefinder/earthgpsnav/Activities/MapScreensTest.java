/*
 * Drives the place-browsing map screen, the Wikipedia article screen and the distance-measuring
 * screen under Robolectric, checking what each shows and which intents it sends. A shadow Geocoder
 * registered through @Config answers every lookup from one static list. Each test fills that list
 * before the lookup it wants answered, and it is emptied before every test. Screens are built with
 * start, which can grant location first, and driven with tap; both idle the main looper so that
 * posted work has run before any assertion. installHandler makes an intent resolvable, so that
 * code checking for a handler takes the branch that launches it.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Explore places, Wikipedia page, measure distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapScreensTest.HostGeocoder.class)
public class MapScreensTest {

    /**
     * The host's geocoder. ShadowGeocoder keeps an answer per Geocoder (the app makes a new one per
     * lookup) and leaves the blocking getFromLocationName unanswered.
     */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static, so it answers lookups from every Geocoder the screen creates on its own; an
         * empty list makes both lookups return an empty list.
         */
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // subList caps the reply at maxResults: with two queued addresses and maxResults 1,
            // only the first comes back.
            return answer.subList(0, Math.min(maxResults, answer.size()));
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Name searches, such as a spoken place, read the same list, so one queued address
            // serves both kinds of lookup.
            return answer.subList(0, Math.min(maxResults, answer.size()));
        }
    }

    /**
     * The Robolectric application whose shadow grants permissions and whose package manager
     * resolves intents for the screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noAnswer() {
        // Replaces the static list before each test, since otherwise one test's addresses would
        // carry into the next.
        HostGeocoder.answer = new ArrayList<>();
    }

    private <T extends Activity> T start(Class<T> type, boolean granted) {
        if (granted) {
            // Granting before the build matters: the screens check location while being created,
            // and without it StreetViewActivity asks for permission instead and leaves mMap null.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        T activity = Robolectric.buildActivity(type).setup().get();
        // Runs work the screen posted to the main looper during setup, so that mMap is set by the
        // time start returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so that anything the click posted has run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void installHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // An intent with no package gets a handler in the package host.handler; otherwise the
        // handler sits in the intent's own package.
        info.activityInfo.packageName = intent.getPackage() == null ? "host.handler" : intent.getPackage();
        info.activityInfo.name = "Handler";
        // The package manager now resolves this intent to a made-up activity, so a screen that
        // looks for a handler before launching finds one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Builds a US-locale address with one address line, a locality and coordinates; the screen
     * shows the line after a spoken search and the locality after a map tap.
     */
    private static Address address(String line, String locality, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality(locality);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    @Test
    public void streetViewShowsPlacesAndSendsIntents() {
        StreetViewActivity activity = start(StreetViewActivity.class, true);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("Paris, France", text(activity, R.id.txtname));
        // The screen opens on its starting place: the Paris text and one marker at 48.8577528,
        // 2.3359125.
        assertEquals(new LatLng(48.8577528, 2.3359125), activity.mMap.getMarkers().get(0).getPosition());

        tap(activity, R.id.wiki);
        Intent wiki = shadow.getNextStartedActivity();
        assertEquals(WikipediaActivity.class.getName(), wiki.getComponent().getClassName());
        // Before any next tap, Wiki already carries the place the first next tap will show, London
        // with its trailing space, not the Paris text on screen.
        assertEquals("London, UK ", wiki.getStringExtra("name"));
        tap(activity, R.id.rout);
        // Route turns the name into a navigation query; spaces become plus signs, and the trailing
        // space is kept as a final plus.
        assertEquals(Uri.parse("google.navigation:q=London,+UK+"), shadow.getNextStartedActivity().getData());

        // With no handler for the streetview intent, the map button opens the maps app's store
        // page instead.
        tap(activity, R.id.btnmap);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps"),
                shadow.getNextStartedActivity().getData());
        Intent streetView = new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=48.8577528,2.3359125"))
                .setPackage("com.google.android.apps.maps");
        installHandler(streetView);
        tap(activity, R.id.btnmap);
        // Once a handler resolves, the same button sends the streetview intent for the starting
        // coordinates; filterEquals compares action, data, package and categories but not extras.
        assertTrue(streetView.filterEquals(shadow.getNextStartedActivity()));

        tap(activity, R.id.btnref);
        assertEquals("London, UK ", text(activity, R.id.txtname));
        // Next replaces the old marker instead of adding one, and moves the camera to the new
        // place.
        assertEquals(1, activity.mMap.getMarkers().size());
        assertEquals(new LatLng(51.5073242, -0.0766233), activity.mMap.getMarkers().get(0).getPosition());
        assertEquals(new LatLng(51.5073242, -0.0766233), activity.mMap.getCameraPosition().target);

        // Wiki, Route and Street View follow the place on screen
        tap(activity, R.id.btnref);
        tap(activity, R.id.btnref);
        // The third next tap shows the third entry, New York, with two trailing spaces that carry
        // into the Wiki extra and into the route query as two plus signs.
        assertEquals("New York, USA  ", text(activity, R.id.txtname));
        tap(activity, R.id.wiki);
        assertEquals("New York, USA  ", shadow.getNextStartedActivity().getStringExtra("name"));
        tap(activity, R.id.rout);
        assertEquals(Uri.parse("google.navigation:q=New+York,+USA++"), shadow.getNextStartedActivity().getData());
        // Street View now uses New York's coordinates, so the intent is registered again with the
        // changed data.
        streetView.setData(Uri.parse("google.streetview:cbll=40.7429242,-73.9890733"));
        installHandler(streetView);
        tap(activity, R.id.btnmap);
        assertTrue(streetView.filterEquals(shadow.getNextStartedActivity()));
    }

    @Test
    public void nextWrapsToTheFirstPlaceAfterTheFortieth() {
        StreetViewActivity activity = start(StreetViewActivity.class, true);
        // The first next tap shows London, so tap 40 shows the 40th place and tap 41 shows London
        // again: the list holds 40 places.
        for (int i = 0; i < 40; i++) {
            tap(activity, R.id.btnref);
        }
        assertEquals("Plaza de Armas", text(activity, R.id.txtname));
        tap(activity, R.id.wiki);
        assertEquals("Plaza de Armas", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
        // The forty-first tap wraps back to the first place rather than running past the end.
        tap(activity, R.id.btnref);
        assertEquals("London, UK ", text(activity, R.id.txtname));
        tap(activity, R.id.wiki);
        assertEquals("London, UK ", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
        // After the wrap, the single marker's title follows the wrapped place too.
        assertEquals("London, UK ", activity.mMap.getMarkers().get(0).getTitle());
        assertEquals(1, activity.mMap.getMarkers().size());
    }

    @Test
    public void withoutPermissionStreetViewAsksAndSetsUpNoMap() {
        // Built without granting location, so the screen asks for both location permissions during
        // setup and never builds its map.
        ActivityController<StreetViewActivity> controller = Robolectric.buildActivity(StreetViewActivity.class).setup();
        StreetViewActivity activity = controller.get();
        List<String> asked = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(asked.contains(Manifest.permission.ACCESS_COARSE_LOCATION));
        assertNull(activity.mMap);

        // Street View opens at the starting place; a spoken place is still looked up
        Intent streetView = new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=48.8577528,2.3359125"))
                .setPackage("com.google.android.apps.maps");
        installHandler(streetView);
        tap(activity, R.id.btnmap);
        // Street View still opens at the starting place from the coordinates alone, with no map.
        assertTrue(streetView.filterEquals(shadowOf(activity).getNextStartedActivity()));
        // A speech-recognition handler must resolve before search starts the recognizer for a
        // result.
        installHandler(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        tap(activity, R.id.search);
        // Queued before the spoken result arrives, so the name lookup finds it and the address
        // line is shown even without a map.
        HostGeocoder.answer.add(address("Champ de Mars, 75007 Paris", "Paris", 48.8583701, 2.2944813));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Eiffel Tower"))));
        assertEquals("Champ de Mars, 75007 Paris", text(activity, R.id.txtname));

        // Next still steps through the list without a map.
        tap(activity, R.id.btnref);
        assertEquals("London, UK ", text(activity, R.id.txtname));

        // allowed later: the screen comes back with its map at the starting place
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // recreate builds a fresh activity that now holds the permission; it starts again at the
        // starting place, not at London where the old one stood.
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(new LatLng(48.8577528, 2.3359125), activity.mMap.getMarkers().get(0).getPosition());
        tap(activity, R.id.btnmap);
        assertTrue(streetView.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void spokenPlaceAndMapTapAreGeocoded() {
        StreetViewActivity activity = start(StreetViewActivity.class, true);
        GoogleMap map = activity.mMap;
        installHandler(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        tap(activity, R.id.search);
        // The recognizer request is kept and answered twice: once with no address queued and once
        // with one.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Eiffel Tower")));
        LatLng before = map.getCameraPosition().target;

        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, spoken);
        assertEquals("Eiffel Tower", text(activity, R.id.txtname));
        // With no address queued, the name lookup finds nothing, so the spoken words are shown as
        // they are and the camera stays put.
        assertEquals(before, map.getCameraPosition().target);

        HostGeocoder.answer.add(address("Champ de Mars, 75007 Paris", "Paris", 48.8583701, 2.2944813));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, spoken);
        assertEquals("Champ de Mars, 75007 Paris", text(activity, R.id.txtname));
        // With an address queued, its address line replaces the spoken words and the camera moves
        // to its coordinates.
        assertEquals(new LatLng(48.8583701, 2.2944813), map.getCameraPosition().target);

        LatLng point = new LatLng(45.764, 4.8357);
        HostGeocoder.answer.set(0, address("Place Bellecour", "Lyon", 45.764, 4.8357));
        // A map tap looks up the tapped point: the locality is shown rather than the address line,
        // and the marker and camera go to the tapped point itself.
        map.click(point);
        assertEquals("Lyon", text(activity, R.id.txtname));
        assertEquals(point, map.getMarkers().get(0).getPosition());
        assertEquals(point, map.getCameraPosition().target);

        HostGeocoder.answer.clear();
        map.click(new LatLng(0.5, -30.0));
        assertEquals("Lyon", text(activity, R.id.txtname));
        // A tap where no address is found clears the marker but leaves the last name on screen.
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void wikipediaLoadsTheArticleOrThePolicyUrl() {
        Intent article = new Intent(app, WikipediaActivity.class).putExtra("name", "Kruger National Park");
        WebView web = Robolectric.buildActivity(WikipediaActivity.class, article).setup().get().findViewById(R.id.webview);
        // The article URL is the fixed prefix plus the name, with its spaces left as they are.
        assertEquals("https://en.wikipedia.org/wiki/Kruger National Park", shadowOf(web).getLastLoadedUrl());

        // With ispolicy true, the name extra is loaded as a complete URL, with no prefix.
        Intent policy = new Intent(app, WikipediaActivity.class).putExtra("ispolicy", true)
                .putExtra("name", "https://example.org/privacy.html");
        web = Robolectric.buildActivity(WikipediaActivity.class, policy).setup().get().findViewById(R.id.webview);
        assertEquals("https://example.org/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void distanceAddsTapsAndClearUndoesTheLastDownToZero() {
        DistanceMeaureActivity activity = start(DistanceMeaureActivity.class, true);
        GoogleMap map = activity.mMap;
        // Along the meridian 2° E: 0.02° then 0.03° of arc, 111195.08 m per degree.
        map.click(new LatLng(48.0, 2.0));
        map.click(new LatLng(48.02, 2.0));
        map.click(new LatLng(48.05, 2.0));
        // 0.02 × 111195.08 = 2223.90 m plus 0.03 × 111195.08 = 3335.85 m gives 5559.75 m, shown as
        // 5.56 km to two places; two spaces come before the bar here and three after a clear.
        assertEquals("5.56 km  |  5559.75 m", text(activity, R.id.address));
        assertEquals(3, map.getMarkers().size());
        // Each tap adds a polyline through all points so far, so the third polyline holds all
        // three points.
        assertEquals(3, map.getPolylines().get(2).getPoints().size());

        tap(activity, R.id.clear);
        assertEquals("2.22 km   |  2223.9 m", text(activity, R.id.address));
        assertEquals(2, map.getMarkers().size());
        assertEquals(2, map.getPolylines().size());
        // Clear removes only the last point, its marker and the last polyline; the total falls
        // back to the first leg, 2223.9 m, and the second polyline still ends at 48.02.
        assertEquals(new LatLng(48.02, 2.0), map.getPolylines().get(1).getPoints().get(1));

        // Two of these clears remove the remaining points, and the third finds nothing left; the
        // total stays at 0 without failing.
        for (int i = 0; i < 3; i++) {
            tap(activity, R.id.clear);
        }
        assertEquals("0 km   |  0 m", text(activity, R.id.address));
        assertTrue(map.getMarkers().isEmpty() && map.getPolylines().isEmpty());
    }

    @Test
    public void distanceTapsWorkOnceAllowedAndLeavingStopsLocation() {
        // The map is ready while the location prompt is still open; then the user allows
        ActivityController<DistanceMeaureActivity> controller = Robolectric.buildActivity(DistanceMeaureActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The permission request is an intent started on the application, so the prompt activity
        // is built from that intent.
        ActivityController<DexterActivity> prompt = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(app).grantPermissions(location);
        // The request code must be the one the prompt used so that the result reaches Dexter;
        // granting in the shadow first also makes later permission checks pass.
        prompt.get().onRequestPermissionsResult(shadowOf(prompt.get()).getLastRequestedPermission().requestCode,
                location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        // mMap was set while the prompt was still open; after the grant, a tap adds a marker.
        GoogleMap map = controller.get().mMap;
        map.click(new LatLng(48.0, 2.0));
        assertEquals(1, map.getMarkers().size());

        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        assertEquals(1, gps.getLocationUpdateListeners().size());
        // Once location is allowed, one location listener is registered, and destroying the screen
        // removes it.
        controller.pause().stop().destroy();
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }
}
