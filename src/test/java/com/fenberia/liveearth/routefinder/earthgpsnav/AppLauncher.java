/*
 * Runs the app under Robolectric on demand and reports what one screen ends up showing. A local
 * WeatherServer is started and its forecast address is put into Common.API_LINK before any screen
 * is built, and location permissions are granted before the chosen activity is created. System
 * properties then drive a GPS fix, map taps and view taps in that order, and each view tap follows
 * the screen it starts. At the end the visible texts of the last screen are printed, its view tree
 * is drawn into a PNG, and the server is stopped.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import weatherstub.WeatherServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, the Android host here: not a test, run on demand (see README).
 * -Dactivity=Name opens that activity instead of the launcher, with location allowed; -Dlocation
 * gives it a GPS fix, -Dmaptap taps its map and -Dtap goes on from there; the texts on the screen
 * are printed and a screenshot is written to target/screen-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "SplashActivity");
        WeatherServer weather = new WeatherServer();
        Common.API_LINK = weather.forecastUrl();
        // The name is resolved inside the Activities subpackage, so -Dactivity takes a simple
        // class name such as the default SplashActivity.
        Class<?> start = Class.forName(getClass().getPackage().getName() + ".Activities." + name);
        // the user answers "Allow" to the location prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(start.asSubclass(Activity.class)).setup().get();
        // Moving the main looper clock on by five seconds lets delayed posts run, such as the
        // splash screen starting its successor.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the splash screen's successor is followed here; a start from any other screen is
        // not opened.
        if (name.equals("SplashActivity") && next != null) {
            activity = follow(next);
        }
        // -Dlocation=lat,lng: one GPS fix; wait (5 s at most) until the screen shows something new
        String[] fix = System.getProperty("location", "").split(",");
        if (fix.length == 2) {
            String before = texts(activity.getWindow().getDecorView());
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(fix[0]));
            location.setLongitude(Double.parseDouble(fix[1]));
            location.setTime(System.currentTimeMillis());
            // The fix gets both the current wall time and the current elapsed time, as a fresh GPS
            // reading would carry.
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
            // At most 250 rounds of 20 ms, about five seconds, pass until the collected texts
            // change; each round idles the looper to deliver what the fix triggered.
            for (int i = 0; i < 250 && texts(activity.getWindow().getDecorView()).equals(before); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        }
        // -Dmaptap=lat,lng;lat,lng...: tap the map at each point in turn
        for (String point : System.getProperty("maptap", "").split(";")) {
            if (point.isEmpty()) {
                continue;
            }
            final String[] latLng = point.split(",");
            ((SupportMapFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap map) {
                            map.click(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
                        }
                    });
            ShadowLooper.idleMainLooper();
        }
        // -Dtap=id,id,...: tap each view in turn (a list's first row) and follow the screen it opens
        for (String id : System.getProperty("tap", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            // Ids are given by resource name and resolved at run time in the app's own package.
            View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
            if (view instanceof RecyclerView) {
                // For a list the tap goes to its first laid-out child, which is its first visible
                // row.
                view = ((RecyclerView) view).getChildAt(0);
            }
            view.performClick();
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
            // Only intents that name a component are followed; after an implicit intent, such as
            // one that views a link, the current screen stays the result.
            if (next != null && next.getComponent() != null) {
                activity = follow(next);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(texts(root));
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
        weather.stop();
    }

    private static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The texts of the visible views, a line each.
     */
    private static String texts(View view) {
        // A view that is not VISIBLE contributes nothing for itself or any child, so hidden
        // subtrees never reach the output.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        // Empty TextViews are skipped; the walk is depth first, so a parent's text comes before
        // its children's, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
