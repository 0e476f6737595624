/*
 * Drives the country and place screens end to end under Robolectric and checks what their list
 * adapters show and start. Each test builds a screen with open and reaches rows through row, which
 * scrolls and lays out before it reads a holder. It reads the intent a tap started through next,
 * which also checks the target screen. label turns a missing text view into the AD marker, so ad
 * rows and place rows are compared in one assertion. Started intents are consumed as they are
 * read, so each tap is checked against its own intent, and any extra start shows up in later null
 * checks.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;

import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.AirPortsActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CountiresSelectionActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.EuropeanActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.FamousPlacesActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.RiversActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.SHowDataActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.WorldWonderActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.CountryInfo;
import com.fenberia.liveearth.routefinder.earthgpsnav.CountryInfo1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Countries by region, place lists, the adapters offered to callers. */
@RunWith(RobolectricTestRunner.class)
public class CountryAndPlaceListsTest {

    @Test
    public void regionTileOpensItsCountriesAndATapShowsEveryFieldOfTheCountry() {
        // The region screen is reached the way a user gets there: a tile tap, then the started
        // intent builds the region screen, so the extras under test are the ones the tile really
        // sent.
        CountiresSelectionActivity tiles = open(CountiresSelectionActivity.class, new Intent());
        tiles.findViewById(R.id.eurp).performClick();
        EuropeanActivity europe = open(EuropeanActivity.class, next(tiles));
        assertEquals("European Countries", text(europe, R.id.name));

        // Row 3 holds two countries; its right half, read from tvCountryName1 and tapped through
        // item2, must be Italy.
        View greeceItaly = row(europe.findViewById(R.id.wolrdmapRecycler), 3);
        assertEquals("Italy", label(greeceItaly, R.id.tvCountryName1));
        greeceItaly.findViewById(R.id.item2).performClick();
        Intent details = next(europe);
        // The default false means the extra must be present and true, which makes the details
        // screen show its full set of country fields.
        assertTrue(details.getBooleanExtra("iscountry", false));

        SHowDataActivity show = open(SHowDataActivity.class, details);
        // ids and want are paired by index, so a field added to one array needs its expected text
        // at the same index in the other.
        int[] ids = {R.id.tvName, R.id.tvCapital, R.id.tvArea, R.id.tvPopulation, R.id.tvGovernment,
                R.id.tvMotto, R.id.tvAnthem, R.id.tvLanguages, R.id.tvCurrency, R.id.tvBorders, R.id.tvLatLng};
        String[] want = {"Italy", "Capital: Rome", "Area: 301 336 km²", "Population: 60 802 085",
                "Government: Unitary parliamentary republic", "Motto: Not found",
                "National anthem: Il Canto degli Italiani (Fratelli d'Italia)", "Official languages: Italian",
                "Currency: Euro (EUR), since 1999",
                "Borders: Austria, France, San Marino, Slovenia, Switzerland, Vatican City",
                "Latitude: 41.9102415, longitude: 12.3959117"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], text(show, ids[i]));
        }
        // The image is compared by the drawable resource it was created from, which Robolectric's
        // shadow records.
        assertEquals(R.drawable.italie, imageOf(show));
    }

    /** Codes 1-6: own title, every pair shown off the ad rows, a left tap opens the left country. */
    @Test
    public void eachRegionCodeShowsAllItsPairsAndNoItemShowsNone() {
        // tiles and titles are paired by index with region codes 1 to 6, so t + 1 is the code each
        // tile must put in the "item" extra; the Oceania title keeps its surrounding spaces.
        int[] tiles = {R.id.eurp, R.id.asia, R.id.africa, R.id.amer, R.id.soutamer, R.id.aust};
        String[] titles = {"European Countries", "Asia Countries", "African Countries", "North America",
                "South America", " Australia & Oceania "};
        CountiresSelectionActivity selection = open(CountiresSelectionActivity.class, new Intent());
        for (int t = 0; t < tiles.length; t++) {
            selection.findViewById(tiles[t]).performClick();
            Intent intent = next(selection);
            assertEquals(t + 1, intent.getIntExtra("item", 0));
            EuropeanActivity region = open(EuropeanActivity.class, intent);
            assertEquals(titles[t], text(region, R.id.name));
            RecyclerView list = region.findViewById(R.id.wolrdmapRecycler);
            List<Object> items = ((CountriesAdapter) list.getAdapter()).countryInfoArrayList;
            // Each row's right-hand label must equal getName1 of its pair, or the AD marker when
            // the item is not a CountryInfo1 and the row has no tvCountryName1.
            for (int p = 0; p < items.size(); p++) {
                boolean pair = items.get(p) instanceof CountryInfo1;
                assertEquals(titles[t] + " row " + p, pair ? ((CountryInfo1) items.get(p)).getName1() : AD,
                        label(row(list, p), R.id.tvCountryName1));
            }
            // Item 0 must be a pair in every region, or the cast below fails; its left tap must
            // carry the left country, compared by capital.
            row(list, 0).findViewById(R.id.item1).performClick();
            CountryInfo left = (CountryInfo) next(region).getSerializableExtra("country");
            assertEquals(((CountryInfo1) items.get(0)).getCapital(), left.getCapital());
        }
        // With no "item" extra the region screen gets an empty title and an adapter with zero
        // rows, and does not fail.
        EuropeanActivity none = open(EuropeanActivity.class, new Intent());
        assertEquals("", text(none, R.id.name));
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.wolrdmapRecycler)).getAdapter().getItemCount());
    }

    /** Each country is listed once; those below lie in their own region within 4° of where they are. */
    @Test
    public void regionListsGiveEachCountryOnceWithItsOwnPosition() {
        // latLng maps a country name to {region code, latitude, longitude}; the code is stored as
        // a double so one array holds all three.
        Map<String, double[]> latLng = new HashMap<>();
        Map<String, String> borders = new HashMap<>();
        for (int item = 1; item <= 6; item++) {
            RecyclerView list = open(EuropeanActivity.class, new Intent().putExtra("item", item)).findViewById(R.id.wolrdmapRecycler);
            for (Object entry : ((CountriesAdapter) list.getAdapter()).countryInfoArrayList) {
                if (entry instanceof CountryInfo1) {
                    CountryInfo1 pair = (CountryInfo1) entry;
                    // Map.put returns the earlier value, so a non-null result means the name
                    // already appeared in some region or half.
                    assertNull(pair.getName() + " twice", latLng.put(pair.getName(), new double[]{item, pair.getLat(), pair.getLng()}));
                    assertNull(pair.getName1() + " twice", latLng.put(pair.getName1(), new double[]{item, pair.getLat1(), pair.getLng1()}));
                    // Borders are kept only for left-hand names, so the Grenada check below relies
                    // on Grenada being a left half.
                    borders.put(pair.getName(), pair.getBorders());
                }
            }
        }
        // Each entry is "code name lat lng" in rounded degrees; a country passes when it is in
        // that region and both coordinates differ by less than 4.
        String[] near = {"1 Germany 51 10", "1 Latvia 57 25", "2 Afghanistan 34 67", "2 Armenia 40 45",
                "2 Georgia 42 44", "2 India 21 79", "2 Indonesia -1 114", "2 Kyrgyzstan 41 75", "2 Myanmar 22 96",
                "2 Palestine 32 35", "3 Angola -12 18", "3 Benin 9 2", "3 Eswatini -27 31", "3 Somalia 5 46",
                "3 Tunisia 34 9", "4 Haiti 19 -72", "4 Saint Lucia 14 -61", "6 Samoa -14 -172"};
        for (String country : near) {
            // The split happens only at a space followed by an optional minus and a digit, so
            // names with spaces stay whole: "2 Indonesia -1 114" gives "2 Indonesia", "-1" and
            // "114", then substring(2) is "Indonesia" and substring(0, 1) is "2".
            String[] want = country.split(" (?=-?\\d)");
            double[] got = latLng.get(want[0].substring(2));
            assertNotNull(country, got);
            // For that Indonesia entry the stored latitude must lie strictly between -5 and 3 and
            // the longitude between 110 and 118, in region 2.
            assertTrue(country + " at " + got[1] + "," + got[2], got[0] == Double.parseDouble(want[0].substring(0, 1))
                    && Math.abs(got[1] - Double.parseDouble(want[1])) < 4 && Math.abs(got[2] - Double.parseDouble(want[2])) < 4);
        }
        assertEquals("Caribbean Sea", borders.get("Grenada"));
    }

    @Test
    public void wonderTapShowsThePlaceNameImageAndPosition() {
        WorldWonderActivity wonders = open(WorldWonderActivity.class, new Intent());
        // Place rows label their left half in tvCountryName; row 3's left half must be the Dead
        // Sea.
        View deadSeaRow = row(wonders.findViewById(R.id.wonderRecycler), 3);
        assertEquals("Dead Sea", label(deadSeaRow, R.id.tvCountryName));
        deadSeaRow.findViewById(R.id.item1).performClick();

        SHowDataActivity show = open(SHowDataActivity.class, next(wonders));
        assertEquals("Dead Sea", text(show, R.id.tvName));
        assertEquals("Latitude: 31.5590287, longitude: 35.4731895", text(show, R.id.tvLatLng));
        assertEquals(R.drawable.deadsea, imageOf(show));
        // A place, unlike a country, leaves the country details block GONE.
        assertEquals(View.GONE, show.findViewById(R.id.countryDetails).getVisibility());
    }

    /** Each place list: pairs shown off the ad rows; the left and right halves open their own place. */
    @Test
    public void everyPlaceListOpensTheTappedHalf() {
        // screens and recyclers are paired by index; all four lists are read through RiverAdapter,
        // so each screen must install that adapter.
        Class<?>[] screens = {WorldWonderActivity.class, RiversActivity.class, AirPortsActivity.class,
                FamousPlacesActivity.class};
        int[] recyclers = {R.id.wonderRecycler, R.id.riverRecycler, R.id.airportsRecycler, R.id.famousRecycler};
        for (int s = 0; s < screens.length; s++) {
            Activity screen = open(screens[s].asSubclass(Activity.class), new Intent());
            RecyclerView list = screen.findViewById(recyclers[s]);
            List<Object> items = ((RiverAdapter) list.getAdapter()).placesArrayList;
            for (int p = 0; p < items.size(); p++) {
                View row = row(list, p);
                // Any item that is not an atlasobject1 must render without a tvCountryName, that
                // is, as an ad row.
                if (!(items.get(p) instanceof atlasobject1)) {
                    assertEquals(AD, label(row, R.id.tvCountryName));
                    continue;
                }
                atlasobject1 pair = (atlasobject1) items.get(p);
                assertEquals(pair.getName(), label(row, R.id.tvCountryName));
                row.findViewById(R.id.item1).performClick();
                // next is read after each tap, so the left tap's intent and the right tap's intent
                // are checked separately.
                assertPlace(next(screen), pair.getName(), pair.getLat(), pair.getImage());
                row.findViewById(R.id.item2).performClick();
                assertPlace(next(screen), pair.getName1(), pair.getLat1(), pair.getImage1());
            }
        }
    }

    /** Each adapter shows place and ad rows in an app screen and hands taps to its listener. */
    @Test
    public void callerAdaptersRenderRowsAndReportTaps() {
        EuropeanActivity america = open(EuropeanActivity.class, new Intent().putExtra("item", 4));
        RecyclerView list = america.findViewById(R.id.wolrdmapRecycler);
        CountriesAdapter own = (CountriesAdapter) list.getAdapter();
        // The caller-facing WorldMapAdapter gets the same list and listener as the screen's own
        // adapter, so both show the same data.
        list.setAdapter(new WorldMapAdapter(america, own.countryInfoArrayList, own.itemClickListener1));
        // Position 2 is an ad row here, recognised by its tabDots view.
        assertNotNull(row(list, 2).findViewById(R.id.tabDots));
        row(list, 0).findViewById(R.id.item1).performClick();
        assertEquals(((CountryInfo1) own.countryInfoArrayList.get(0)).getName(),
                text(open(SHowDataActivity.class, next(america)), R.id.tvName));

        WorldWonderActivity wonders = open(WorldWonderActivity.class, new Intent());
        list = wonders.findViewById(R.id.wonderRecycler);
        RiverAdapter places = (RiverAdapter) list.getAdapter();
        // HighestAdapter gets the wonders list and listener, which has an ad row at 2 and a pair
        // at 4 whose right half is Machu Picchu.
        list.setAdapter(new HighestAdapter(wonders, places.placesArrayList, places.itemClickListener1));
        assertNotNull(row(list, 2).findViewById(R.id.tabDots));
        row(list, 4).findViewById(R.id.item2).performClick();
        assertEquals("Machu Picchu", text(open(SHowDataActivity.class, next(wonders)), R.id.tvName));

        // FamousPlacesAdapter has its ad rows at 3 and 7, so the wonders' placeholder moves to 3.
        ArrayList<Object> famous = new ArrayList<>(places.placesArrayList);
        famous.add(3, famous.remove(2));
        List<String> taps = new ArrayList<>();
        // The lambda records "view id@position", so the expected "[item2@2]" shows that the tapped
        // half's view and the row's adapter position are passed on, once per tap.
        list.setAdapter(new FamousPlacesAdapter(wonders, famous, (view, position) -> taps.add(view.getId() + "@" + position)));
        // The left name shows in tvCountryNamedetail with "World Famous" put in front without a
        // space.
        assertEquals("World FamousPetra", label(row(list, 1), R.id.tvCountryNamedetail));
        assertNotNull(row(list, 3).findViewById(R.id.tabDots));
        row(list, 2).findViewById(R.id.item2).performClick();
        assertEquals("[" + R.id.item2 + "@2]", taps.toString());
    }

    /** Ad rows: each pager shows its own page, also after a rebind that keeps one banner; a tap does nothing. */
    @Test
    public void everyAdRowShowsItsOwnPageAndIgnoresATap() {
        EuropeanActivity europe = open(EuropeanActivity.class, new Intent().putExtra("item", 1));
        RecyclerView list = europe.findViewById(R.id.wolrdmapRecycler);
        CountriesAdapter own = (CountriesAdapter) list.getAdapter();
        // Europe's ad rows are at 2, 5 and 8; each must show one page before and after
        // WorldMapAdapter is bound to the same data.
        assertAdPages(list, 2, 5, 8);
        list.setAdapter(new WorldMapAdapter(europe, own.countryInfoArrayList, own.itemClickListener1));
        assertAdPages(list, 2, 5, 8);
        // assertAdPages clicked every ad row, so no started activity means ad rows ignore taps.
        assertNull(shadowOf(europe).getNextStartedActivity());

        RiversActivity rivers = open(RiversActivity.class, new Intent());
        list = rivers.findViewById(R.id.riverRecycler);
        RiverAdapter places = (RiverAdapter) list.getAdapter();
        for (int bind = 0; bind < 2; bind++) {
            // Visiting 8 before 5 and 11 scrolls back and forth so holders are recycled and
            // rebound; the second pass after notifyDataSetChanged rebinds every row again.
            assertAdPages(list, 2, 8, 5, 11);
            list.getAdapter().notifyDataSetChanged();
        }
        // Rows 5 and 11 are banner rows; after two bindings each still has one child, so a rebind
        // adds no second banner.
        for (int banner : new int[]{5, 11}) {
            assertEquals(1, ((ViewGroup) row(list, banner)).getChildCount());
        }
        // Positions 0 to 10 include the ad items at 2, 5 and 8, which HighestAdapter must show as
        // ad rows in the same places.
        ArrayList<Object> pairs = new ArrayList<>(places.placesArrayList.subList(0, 11));
        list.setAdapter(new HighestAdapter(rivers, pairs, places.itemClickListener1));
        assertAdPages(list, 2, 5, 8);
        // With the non-pairs gone, inserting AD at 3 and then at 7 puts ad items where
        // FamousPlacesAdapter keeps its ad rows; a String is never an atlasobject1, so it counts
        // as an ad item.
        pairs.removeIf(item -> !(item instanceof atlasobject1));
        pairs.add(3, AD);
        pairs.add(7, AD);
        list.setAdapter(new FamousPlacesAdapter(rivers, pairs, places.itemClickListener1));
        assertAdPages(list, 3, 7);
        assertNull(shadowOf(rivers).getNextStartedActivity());
    }

    /** An interstitial listener opens its screen once; the failed load that follows opens nothing more. */
    @Test
    public void aFailedAdReloadOpensNoFurtherScreen() {
        WorldWonderActivity wonders = open(WorldWonderActivity.class, new Intent());
        ArrayList<Object> deadSea = new ArrayList<>();
        deadSea.add(new atlasobject("Dead Sea", 31.5590287, 35.4731895, R.drawable.deadsea));
        FamousPlacesAdapter famous = new FamousPlacesAdapter(wonders, deadSea, null);
        // The listeners are driven by hand: FamousPlacesAdapter gets a close followed by a failed
        // reload, and HighestAdapter gets two failed loads in a row.
        famous.interstitialAdListener(0);
        famous.mInterstitialAd.getAdListener().onAdClosed();
        famous.mInterstitialAd.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        HighestAdapter highest = new HighestAdapter(wonders, deadSea, null);
        highest.interstitialAdListener(0);
        highest.mInterstitialAd.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        highest.mInterstitialAd.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        List<String> opened = new ArrayList<>();
        // The loop drains every start the four callbacks caused; a start without a "country" extra
        // is recorded as "no place".
        for (Intent i; (i = shadowOf(wonders).getNextStartedActivity()) != null; ) {
            atlasobject place = (atlasobject) i.getSerializableExtra("country");
            opened.add(place == null ? "no place" : place.getName());
        }
        // Sorting makes the check independent of start order; exactly one Dead Sea screen and one
        // place-less screen may appear, so any further start fails.
        opened.sort(null);
        assertEquals("[Dead Sea, no place]", opened.toString());
    }

    /** Each ad row's pager holds its page; a tap on the row starts nothing. */
    private static void assertAdPages(RecyclerView list, int... positions) {
        for (int p : positions) {
            ViewGroup row = (ViewGroup) row(list, p);
            // Only rows whose first child is a ViewPager are checked for a single page; other ad
            // rows are just clicked.
            if (row.getChildAt(0) instanceof ViewPager) {
                assertEquals("ad row " + p, 1, ((ViewPager) row.getChildAt(0)).getChildCount());
            }
            row.performClick();
        }
    }

    /**
     * Marker text returned for rows without the requested text view, and also inserted into lists
     * as an ad item.
     */
    private static final String AD = "(ad row)";

    private static void assertPlace(Intent details, String name, double lat, int image) {
        atlasobject place = (atlasobject) details.getSerializableExtra("country");
        // All four values are joined into one string so a mismatch shows them together; the
        // default true makes a missing "iscountry" extra fail like a country intent.
        assertEquals(false + name + lat + image,
                details.getBooleanExtra("iscountry", true) + place.getName() + place.getLat() + place.getImage());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, and idling the main looper
        // runs the work the screen posted while starting.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The activity the last tap started, checked to be the details screen or the region list. */
    private static Intent next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Only the selection screen leads to the region list; every other tap in these tests must
        // open SHowDataActivity.
        Class<?> expected = from instanceof CountiresSelectionActivity ? EuropeanActivity.class : SHowDataActivity.class;
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private static View row(RecyclerView list, int position) {
        // A row off screen has no holder, so the list scrolls to it and the looper is idled to lay
        // it out before the holder is looked up.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A text of a place row; an ad row has none. */
    private static String label(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? AD : view.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int imageOf(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId();
    }
}
