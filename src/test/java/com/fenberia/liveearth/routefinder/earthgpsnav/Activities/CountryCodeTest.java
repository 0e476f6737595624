/*
 * Drives CountryCodeActivity under Robolectric. Each test builds and resumes the activity, drains
 * the main looper so the picker dialog is attached, then taps rows through pick and checks the
 * text views through assertDetails and text. The second test shows that the zone view is only
 * overwritten when a zone is found.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picker opens with the screen, a pick fills the country's details and its zone from
 * assets/menu_items_json.json, and the button opens the picker again.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    public void picksShowCountryDetailsAndZone() {
        CountryCodeActivity activity = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        // Fragment transactions run from the main looper, so the dialog cannot be found by tag
        // until the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();

        pick(activity, "JP");
        // A pick dismisses the picker, so its tag no longer resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CountryPicker.DIALOG_TAG));
        // the placeholder flag shows: an opaque colour
        assertEquals(255, ((ImageView) activity.findViewById(R.id.flag)).getDrawable().getAlpha());
        assertDetails(activity, "Japan", "JP", "+81", "JPY", "Asia/Tokyo");

        // Reopening the picker needs another idle before pick can find the new dialog.
        activity.findViewById(R.id.btnselect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Brazil has sixteen zone entries: the last one listed stays
        pick(activity, "BR");
        assertDetails(activity, "Brazil", "BR", "+55", "BRL", "America/Rio_Branco");
    }

    @Test
    public void codeWithoutZoneKeepsThePreviousZone() {
        CountryCodeActivity activity = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pick(activity, "JP");
        activity.findViewById(R.id.btnselect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // zone.tab lists no zone for Bouvet Island
        pick(activity, "BV");
        assertEquals("Bouvet Island", text(activity, R.id.txtname));
        // Japan's zone from the first pick survives, since the BV pick found nothing to replace it
        // with.
        assertEquals("Asia/Tokyo", text(activity, R.id.txttime));
    }

    /**
     * Taps the row of the country with this code in the open picker dialog.
     */
    private static void pick(CountryCodeActivity activity, String code) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CountryPicker.DIALOG_TAG);
        // Relies on the picker dialog's root view being the ListView of countries.
        ListView list = (ListView) dialog.getView();
        for (int i = 0; i < list.getCount(); i++) {
            if (((Country) list.getItemAtPosition(i)).getCode().equals(code)) {
                // A null view is enough because the click is dispatched by position and id; the
                // idle lets the pick's effects settle before any assertion.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A code missing from the list fails here instead of silently leaving the previous country
        // shown.
        throw new AssertionError("no row for " + code);
    }

    /**
     * Checks each detail view by id in one place, so both picks assert the same five fields.
     */
    private static void assertDetails(CountryCodeActivity activity, String name, String code, String dial, String currency, String zone) {
        assertEquals(name, text(activity, R.id.txtname));
        assertEquals(code, text(activity, R.id.txtalisa));
        assertEquals(dial, text(activity, R.id.txtdial));
        assertEquals(currency, text(activity, R.id.txtcurency));
        assertEquals(zone, text(activity, R.id.txttime));
    }

    private static String text(CountryCodeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
