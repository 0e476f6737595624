/*
 * Checks the app's start path. The splash screen, after its delay, starts MainActivity and
 * finishes. MainActivity starts SilentService when it is set up, and each dashboard button starts
 * its own screen. Buttons are clicked in turn and each started intent is consumed right after its
 * click, so every check reads only the intent of that click.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.app.Activity;
import android.content.Intent;


import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.AirPortsActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CamerasListActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CompassActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CountiresSelectionActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CountryCodeActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.DistanceMeaureActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.FamousPlacesActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.MainActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.RiversActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.SplashActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.StreetViewActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.WeatherUpdateActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.WikipediaActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.WorldWonderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensTheDashboardWhoseEntriesOpenEveryFeature() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of main looper time let the splash screen's delayed start run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the intent the splash screen started, so it gets whatever
        // extras the splash passed.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(SilentService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // entries and opened are paired by index, so a new button needs its screen at the same
        // index in the other array.
        int[] entries = {R.id.btnStreetView, R.id.btnDistance, R.id.btnWeather, R.id.btnCountryCode,
                R.id.btnCountries, R.id.btnWonders, R.id.btnRivers, R.id.btnAirports,
                R.id.btnFamousPlaces, R.id.btnCameras, R.id.btnCompass, R.id.btnPrivacy};
        Class<?>[] opened = {StreetViewActivity.class, DistanceMeaureActivity.class,
                WeatherUpdateActivity.class, CountryCodeActivity.class, CountiresSelectionActivity.class,
                WorldWonderActivity.class, RiversActivity.class, AirPortsActivity.class,
                FamousPlacesActivity.class, CamerasListActivity.class, CompassActivity.class,
                WikipediaActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(opened[i].getName(), started.getComponent().getClassName());
            // The privacy button opens WikipediaActivity too, marked with "ispolicy" and given an
            // https address as "name".
            if (entries[i] == R.id.btnPrivacy) {
                assertTrue(started.getBooleanExtra("ispolicy", false));
                assertTrue(started.getStringExtra("name").startsWith("https://"));
            }
        }
    }
}
