/*
 * Shows one continent's countries as a vertical list and surrounds that list with ads. onCreate
 * reads the integer extra "item" (1 to 6), fills countryInfoArrayList through the matching init
 * method, and hands the list to CountriesAdapter. The list mixes CountryInfo1 rows, each carrying
 * two countries, with atlasobject entries at index 2 and every third index after it while the list
 * lasts. A tap on a row's item1 or item2 view copies that country into navcountry, and
 * showInterstitial then opens SHowDataActivity through show(), either right away or after the
 * Google interstitial closes or fails to load. A banner loads at once, a Facebook interstitial
 * loads after a five-second delay, and onDestroy cancels that delay and releases the Facebook
 * interstitial and the banner.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenberia.liveearth.routefinder.earthgpsnav.Adapters.CountriesAdapter;
import com.fenberia.liveearth.routefinder.earthgpsnav.CountryInfo;
import com.fenberia.liveearth.routefinder.earthgpsnav.CountryInfo1;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject;

import java.util.ArrayList;

public class EuropeanActivity extends AppCompatActivity {
    /**
     * Country picked by the last tap. The click handler writes it just before calling
     * showInterstitial, and show() reads it, possibly later, after the interstitial closes or
     * fails to load. It stays null until the first tap, and show() is only reached from a tap.
     */
    CountryInfo navcountry;
    /**
     * Bound to R.id.wolrdmapRecycler in onCreate. It is given a LinearLayoutManager, so the
     * entries stack in a single vertical column.
     */
    RecyclerView worldMapRecycler;
    /**
     * Backing list for CountriesAdapter. It is typed Object because it holds both CountryInfo1
     * rows and atlasobject entries, so the click handler has to cast by position. onCreate creates
     * it empty, then exactly one init method fills it, or none when the extra is outside 1 to 6.
     */
    ArrayList<Object> countryInfoArrayList;
    /**
     * mInterstitialAd is created and loaded in onCreate and shown on a country tap.
     * mInterstitialAd1 is assigned only in initAndLoadInterstitialAds1 and read by
     * showInterstitial1. Both use the unit id from R.string.intersial.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd, mInterstitialAd1;
    /**
     * Facebook Audience Network interstitial. It is built in onCreate, loaded by the delayed
     * runnable, shown by fbshowInterstitial1 and destroyed in onDestroy.
     */
    InterstitialAd fbinterstitialAd1;
    /**
     * Layout container that receives the banner, which is created in code rather than inflated.
     */
    private FrameLayout adContainerView;
    /**
     * Banner view. Its unit id is set in onCreate, its size and request are set in loadBanner, and
     * it is destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * Heading that shows the continent chosen by the extra. It keeps its inflated text when the
     * extra matches no case.
     */
    TextView textViewname;
    /**
     * Used only for the five-second delayed Facebook load. onDestroy clears every pending callback
     * on it, so the delayed work never outlives the activity.
     */
    final Handler handler = new Handler();


    /**
     * Builds the banner first, then the data list, then the RecyclerView. The adapter is created
     * after the init method has run, so it receives an already filled list and needs no change
     * notification.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this call before anything else. AppCompat also sets up its
        // delegate here, before setContentView inflates the layout.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds ad_view_container, name and wolrdmapRecycler. Every
        // findViewById call below depends on this having happened first.
        setContentView(R.layout.activity_european);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // An AdView must have its unit id before loadAd is called. Setting it here, ahead of
        // loadBanner, keeps that order.
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        // Attaches the banner to its container before the request starts, so the ad appears inside
        // the container once it arrives.
        adContainerView.addView(adView);
        // Computes the adaptive size from the screen width, sets it and sends the banner request.
        // Both steps happen once per activity instance.
        loadBanner();

        // Constructed now but not loaded. The load waits for the delayed runnable below. The
        // placement id comes from R.string.fbinter1, and the instance must exist before onDestroy,
        // which calls destroy() on it without a null check.
        fbinterstitialAd1 = new InterstitialAd(this, getResources().getString(R.string.fbinter1));
        // Load the Facebook interstitial a few seconds after start
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 5000 ms after onCreate on the main thread, because the no-argument Handler
                // binds to the looper of the thread that creates the activity. onDestroy removes it.
                fbinitAndLoadInterstitialAds1();
            }
        }, 5000);
        // Looked up before the branches so that each branch can set the heading right after
        // filling the list.
        textViewname = findViewById(R.id.name);
        // A fresh empty list for each activity instance, so the size()==0 guards in the init
        // methods always pass on this path and each list is built exactly once.
        countryInfoArrayList = new ArrayList<>();
        // The "item" extra picks the continent. The default 0, used when the extra is missing, and
        // any value other than 1 to 6 match no branch, which leaves the list empty and the heading
        // unchanged. Each branch reads the same extra again and gets the same value.
        if (getIntent().getIntExtra("item",0)==1) {
            // Value 1 builds 17 entries: 12 CountryInfo1 rows, which hold 24 countries, and 5
            // atlasobject entries.
            initEurope();
            textViewname.setText("European Countries");
        }
        else if (getIntent().getIntExtra("item",0)==2) {
            // Value 2 builds 25 entries: 17 rows, which hold 34 countries, and 8 atlasobject
            // entries.
            initAsia();
            textViewname.setText("Asia Countries");
        }
        else if(getIntent().getIntExtra("item",0)==3){
            // Value 3 selects the African list described at initAfrica.
            initAfrica();
            textViewname.setText("African Countries");
        }
        else if(getIntent().getIntExtra("item",0)==4){
            // Value 4 builds 12 entries: 8 rows, which hold 16 countries, and 4 atlasobject
            // entries. This list ends with an atlasobject.
            initNorthAmerica();
            textViewname.setText("North America");
        }
        else if(getIntent().getIntExtra("item",0)==5){
            // Value 5 builds 7 entries: 5 rows, which hold 10 countries, and 2 atlasobject
            // entries.
            initSouthAmerica();
            textViewname.setText("South America");
        }
        else if (getIntent().getIntExtra("item",0)==6){
            // Value 6 builds 9 entries: 6 rows, which hold 12 countries, and 3 atlasobject
            // entries, ending with an atlasobject.
            initAustralia();
            textViewname.setText(" Australia & Oceania ");
        }



        // Starts the tap interstitial request as the screen opens, giving it time to load before
        // the user picks a country. If it has not loaded by then, showInterstitial falls back to
        // opening the details screen directly.
        initAndLoadInterstitialAds();
        worldMapRecycler = findViewById(R.id.wolrdmapRecycler);
        // Declares that adapter changes do not alter the RecyclerView's own size, so item changes
        // do not force its parent to lay out again.
        worldMapRecycler.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Each list position is laid out as one full-width entry in a vertical column, whether it
        // holds a two-country row or an atlasobject.
        worldMapRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Each row holds two countries: item1 is the left card, item2 the right one
        CountriesAdapter countriesAdapter = new CountriesAdapter(EuropeanActivity.this, countryInfoArrayList, new ItemClickListener1() {
            // position is the adapter position of the tapped entry, and view is the child that was
            // tapped. The view id decides which of the two countries in the row is opened. Any
            // other id does nothing, so neither navcountry nor navigation changes.
            @Override
            public void onPositionClicked(View view, int position) {
                if (view.getId() == R.id.item1) {
                    // Rebuilds the row's first country as a CountryInfo. The unsuffixed getters
                    // are read in this order: name, capital, area, population, government, motto,
                    // anthem, languages, currency, borders, lat, lng and image. The element at
                    // position is read as a CountryInfo1 for every getter.
                    navcountry = new CountryInfo(((CountryInfo1) countryInfoArrayList.get(position)).getName(), ((CountryInfo1) countryInfoArrayList.get(position)).getCapital(), ((CountryInfo1) countryInfoArrayList.get(position)).getArea(), ((CountryInfo1) countryInfoArrayList.get(position)).getPopulation(), ((CountryInfo1) countryInfoArrayList.get(position)).getGovernment(), ((CountryInfo1) countryInfoArrayList.get(position)).getMotto(), ((CountryInfo1) countryInfoArrayList.get(position)).getNationalAnthem(), ((CountryInfo1) countryInfoArrayList.get(position)).getOfficialLanguages(), ((CountryInfo1) countryInfoArrayList.get(position)).getCurrency(), ((CountryInfo1) countryInfoArrayList.get(position)).getBorders(), ((CountryInfo1) countryInfoArrayList.get(position)).getLat(), ((CountryInfo1) countryInfoArrayList.get(position)).getLng(), ((CountryInfo1) countryInfoArrayList.get(position)).getImage());
                    // navcountry must be assigned before this call, because show() reads it either
                    // immediately or later from the ad listener.
                    showInterstitial();
                }
                else if (view.getId()== R.id.item2){
                    // Same construction as the first branch, but it reads the getters ending in 1,
                    // in the same thirteen-field order, for the row's second country.
                    navcountry = new CountryInfo(((CountryInfo1) countryInfoArrayList.get(position)).getName1(), ((CountryInfo1) countryInfoArrayList.get(position)).getCapital1(), ((CountryInfo1) countryInfoArrayList.get(position)).getArea1(), ((CountryInfo1) countryInfoArrayList.get(position)).getPopulation1(), ((CountryInfo1) countryInfoArrayList.get(position)).getGovernment1(), ((CountryInfo1) countryInfoArrayList.get(position)).getMotto1(), ((CountryInfo1) countryInfoArrayList.get(position)).getNationalAnthem1(), ((CountryInfo1) countryInfoArrayList.get(position)).getOfficialLanguages1(), ((CountryInfo1) countryInfoArrayList.get(position)).getCurrency1(), ((CountryInfo1) countryInfoArrayList.get(position)).getBorders1(), ((CountryInfo1) countryInfoArrayList.get(position)).getLat1(), ((CountryInfo1) countryInfoArrayList.get(position)).getLng1(), ((CountryInfo1) countryInfoArrayList.get(position)).getImage1());
                    // Same ad-then-details path as the first branch.
                    showInterstitial();
                }

            }
        });
        // Attached after the list is complete. This activity makes no later changes to
        // countryInfoArrayList, so no notify call is needed.
        worldMapRecycler.setAdapter(countriesAdapter);


    }

    /**
     * Tears down in a fixed order: pending handler work first, then the two ad objects, then the
     * framework.
     */
    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message. If the activity closes within
        // the first five seconds, this stops the delayed fbinitAndLoadInterstitialAds1 from
        // calling loadAd on an ad that destroy() below has already released.
        handler.removeCallbacksAndMessages(null);
        // Releases the Facebook interstitial. It is always created in onCreate, so it is non-null
        // here.
        fbinterstitialAd1.destroy();
        // Releases the banner, which onCreate always creates.
        adView.destroy();
        // Called last, after this class has released its own ad resources.
        super.onDestroy();
    }
    /**
     * Adds the rows in pairs separated by an atlasobject: indices 0 and 1 are rows, 2 is an
     * atlasobject, 3 and 4 are rows, and so on up to index 16, for 17 entries in all.
     */
    private void initEurope() {
// This guard makes a second call add nothing instead of appending a duplicate set of 17 entries.
if (countryInfoArrayList.size()==0) {
    // Index 0 holds Germany and France. Each CountryInfo1 takes 26 arguments, one run of ten
    // strings, two doubles and a drawable resource id for each country in the row.
    countryInfoArrayList.add(new CountryInfo1("Germany",
            "Berlin",
            "357 021 km²",
            "81 413 145",
            "Federal parliamentary republic",
            "Einigkeit und Recht und Freiheit (Unity and Justice and Freedom)",
            "Deutschlandlied (Song of Germany)",
            "German",
            "Euro (EUR), since 1999",
            "Austria, Belgium, Czech Republic, Denmark, France, Luxembourg, Netherlands, Poland, Switzerland",
            51.1656910,
            10.4515260,
            R.drawable.allemagne, "France",
            "Paris",
            "640 597 km²",
            "66 808 385",
            "Unitary semi-presidential republic",
            "Liberté, Égalité, Fraternité (Liberty, Equality, Fraternity)",
            "La Marseillaise",
            "French",
            "Euro (EUR), since 1999",
            "Andorra, Belgium, Germany, Italy, Luxembourg, Monaco, Spain, Switzerland",
            48.8589507,
            2.2770197,
            R.drawable.france_img));

    // Index 1 holds the United Kingdom and Ukraine. Ukraine's motto is the literal "---", which is
    // stored and later shown as ordinary text.
    countryInfoArrayList.add(new CountryInfo1("United Kingdom",
            "London",
            "242 900 km²",
            "65 138 232",
            "Unitary parliamentary constitutional monarchy",
            "Dieu et mon droit",
            "God save the Queen",
            "English",
            "British pound (GBP)",
            "Ireland",
            51.4738667,
            -0.557865,
            R.drawable.royaume_uni,
            "Ukraine",
            "Kiev",
            "603 500 km²",
            "45 198 200",
            "Unitary semi-presidential constitutional republic",
            "---",
            "Shche ne vmerla Ukraïny ni slava ni volya (The glory and the will of Ukraine has not yet died)",
            "Ukrainian",
            "Ukrainian hryvnia (UAH), since 1996",
            "Belarus, Hungary, Moldova, Poland, Romania, Russia, Slovakia",
            49.4149828,
            31.2658989,
            R.drawable.ukraine));
    // Index 2 is the first atlasobject. Every atlasobject in this file is built from the same four
    // arguments: an empty string and three ones.
    countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

    // Index 3 holds Greece and Italy. Italy's motto is the literal "Not found", which is also
    // stored as plain text.
    countryInfoArrayList.add(new CountryInfo1("Greece",
            "Athens",
            "131 957 km²",
            "10 823 732",
            "Unitary parliamentary constitutional republic",
            "Freedom or Death",
            "Hymn to Liberty",
            "Greek",
            "Euro (EUR), since 2001",
            "Albania, Bulgaria, Macedonia, Turkey",
            39.1797188,
            22.7647047,
            R.drawable.grece, "Italy",
            "Rome",
            "301 336 km²",
            "60 802 085",
            "Unitary parliamentary republic",
            "Not found",
            "Il Canto degli Italiani (Fratelli d'Italia)",
            "Italian",
            "Euro (EUR), since 1999",
            "Austria, France, San Marino, Slovenia, Switzerland, Vatican City",
            41.9102415,
            12.3959117,
            R.drawable.italie));

    // Index 4 holds Denmark and Iceland. For Iceland the second double is negative, so the two
    // coordinate values can carry either sign.
    countryInfoArrayList.add(new CountryInfo1("Denmark",
            "Copenagen",
            "2 210 570 km²",
            "5 676 002",
            "Unitary parliamentary constitutional monarchy",
            "There is a lovely country",
            "King Christian stood by the lofty mast",
            "Danish",
            "Danish krone (DKK), since 1875",
            "Germany, Sweden",
            55.6749450,
            12.5767167,
            R.drawable.danemark, "Iceland",
            "Reykjavík",
            "103 000 km²",
            "330 823",
            "Unitary parliamentary republic",
            "Not found",
            "Lofsöngur (Hymn)",
            "Icelandic",
            "Icelandic króna (ISK), since 1918",
            "Atlantic Ocean, Norwegian Sea",
            65.7471155,
            -19.6407836,
            R.drawable.islande));
    // Index 5 is an atlasobject, keeping the pattern of two rows followed by one atlasobject.
    countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

    // Index 6 holds Belgium and Albania. A languages string can list several names separated by
    // commas, as it does for Belgium. It stays one string.
    countryInfoArrayList.add(new CountryInfo1("Belgium",
            "Brussels",
            "30 528 km²",
            "11 285 721",
            "Federal parliamentary constitutional monarchy",
            "L'union fait la force - Eendracht maakt macht - Einigkeit macht stark (Unity makes Strength)",
            "La Brabançonne",
            "Dutch, French, German",
            "Euro (EUR), since 1999",
            "France, Germany, Luxembourg, Netherlands",
            50.2603713,
            4.9108677,
            R.drawable.belgique, "Albania",
            "Tirana",
            "28 748 km²",
            "2 889 167",
            "Unitary parliamentary constitutional republic",
            "Ti Shqipëri, më jep nder, më jep emrin Shqiptar (You Albania, give me honour, give me the name Albanian)",
            "Albanian National Anthem",
            "Albanian",
            "Albanian lek (ALL), since 1926",
            "Greece, Kosovo, Macedonia, Montenegro",
            41.3310413,
            19.7828036,
            R.drawable.albanie));
    // Index 7 holds Serbia and Luxembourg. For Luxembourg the name and capital are the same text.
    countryInfoArrayList.add(new CountryInfo1("Serbia",
            "Belgrade",
            "88 361 km²",
            "7 098 247",
            "Unitary parliamentary constitutional republic",
            "---",
            "Boze Pravde (God of Justice)",
            "Serbian",
            "Serbian dinar (RSD), since 1214",
            "Bosnia and Herzegovina, Bulgaria, Croatia, Hungary, Kosovo, Macedonia, Montenegro, Romania",
            44.2323559,
            21.1931577,
            R.drawable.serbie, "Luxembourg",
            "Luxembourg",
            "2 586 km²",
            "569 676",
            "Unitary parliamentary constitutional monarchy",
            "Mir wëlle bleiwe wat mir sinn (We want to remain what we are)",
            "Ons Heemecht (Our Homeland)",
            "French, German, Luxembourgish",
            "Euro (EUR), since 1999",
            "Belgium, France, Germany",
            49.6766403,
            6.1234360,
            R.drawable.luxembourg));
    // Index 8 is an atlasobject.
    countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

    // Index 9 holds Montenegro and Lithuania.
    countryInfoArrayList.add(new CountryInfo1("Montenegro",
            "Podgorica",
            "13 812 km²",
            "622 388",
            "Parliamentary republic",
            "---",
            "Oj, svijetla majska zoro (Oh, Bright Dawn of May)",
            "Montenegrin",
            "Euro (EUR), since 2002",
            "Albania, Bosnia and Herzegovina, Croatia, Kosovo, Serbia",
            42.8611235,
            19.3207845,
            R.drawable.montenegro, "Lithuania",
            "Vilnius",
            "65 300 km²",
            "2 910 199",
            "Unitary semi-presidential constitutional republic",
            "Vienybe tezydi",
            "Tautiska giesme (National Hymn)",
            "Lithuanian",
            "Euro (EUR), since 2015",
            "Belarus, Latvia, Poland, Russia",
            55.4264664,
            22.7699011,
            R.drawable.lituanie));
    // Index 10 holds Slovenia and Latvia.
    countryInfoArrayList.add(new CountryInfo1("Slovenia",
            "Ljubljana",
            "20 273 km²",
            "2 063 768",
            "Parliamentary republic",
            "---",
            "Zdravljica (A Toast)",
            "Slovene",
            "Euro (EUR), since 2007",
            "Austria, Croatia, Hungary, Italy",
            46.2896599,
            15.1326009,
            R.drawable.slovenie, "Latvia",
            "Riga",
            "64 559 km²",
            "1 978 440",
            "Unitary parliamentary constitutional republic",
            "Not found",
            "Dievs, Sveti Latviju (God Bless Latvia)",
            "Latviana",
            "Euro (EUR), since 2014",
            "Belarus, Estonia, Lithuania, Russia",
            56.8658657,
            25.8758693,
            R.drawable.lettonie));
    // Index 11 is an atlasobject.
    countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

    // Index 12 holds Estonia and Slovakia.
    countryInfoArrayList.add(new CountryInfo1("Estonia",
            "Tallinn",
            "45 227 km²",
            "1 311 998",
            "Unitary parliamentary constitutional republic",
            "Not found",
            "My Fatherland, My Happiness and Joy",
            "Estonian",
            "Euro (EUR), since 2011",
            "Latvia, Russia",
            59.4360474,
            24.7400361,
            R.drawable.estonie, "Slovakia",
            "Bratislava",
            "49 037 km²",
            "5 424 050",
            "Parliamentary republic",
            "---",
            "Nad Tatrou sa blyska (Lightning Over the Tatras)",
            "Slovak",
            "Euro (EUR), since 2009",
            "Austria, Czech Republic, Hungary, Poland, Ukraine",
            48.5556062,
            19.2991103,
            R.drawable.slovaquie));
    // Index 13 holds Moldova and Vatican City. The population "1 000" is text, like every area and
    // population value here, so nothing in this class parses it.
    countryInfoArrayList.add(new CountryInfo1("Moldova",
            "Chisinau",
            "33 846 km²",
            "3 554 150",
            "Unitary parliamentary republic",
            "Not found",
            "Limba Noastra (Our Language)",
            "Romanian",
            "Moldovan leu (MDL), since 1993",
            "Romania, Ukraine",
            47.3014213,
            28.9708960,
            R.drawable.moldavie, "Vatican City",
            "Vatican City",
            "44 km²",
            "1 000",
            "Absolute monarchy, ecclesiastical and elective theocracy",
            "---",
            "Inno e Marcia Pontificale (Pontifical Anthem and March)",
            "Italian",
            "Euro (EUR), since 1999",
            "Italy",
            41.9038243,
            12.4476838,
            R.drawable.vatican));
    // Index 14 is the last atlasobject in the European list.
    countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

    // Index 15 holds Monaco and Liechtenstein. Area strings as small as "2 km²" are kept as text,
    // with the unit included.
    countryInfoArrayList.add(new CountryInfo1("Monaco",
            "Monaco",
            "2 km²",
            "37 731",
            "Unitary parliamentary constitutional monarchy",
            "Deo Juvante (With God's Help)",
            "Hymne monégasque (Monégasque Anthem)",
            "French",
            "Euro (EUR), since 1999",
            "France",
            43.7378811,
            7.4083428,
            R.drawable.monaco, "Liechtenstein",
            "Vaduz",
            "160 km²",
            "37 531",
            "Unitary parliamentary constitutional monarchy",
            "Für Gott, Fürst und Vaterland (For God, Prince, and Fatherland)",
            "Oben am jungen Rhein (High on the Young Rhine)",
            "German",
            "Swiss franc (CHF), since 1919",
            "Austria, Switzerland",
            47.1427781,
            9.4911805,
            R.drawable.liechtenstein));

    // Index 16 holds Andorra and Bosnia and Herzegovina, the final entry. The list ends on a row
    // rather than an atlasobject, so size() becomes 17.
    countryInfoArrayList.add(new CountryInfo1("Andorra",
            "Andorra la Vella",
            "468 km²",
            "70 473",
            "Unitary parliamentary Semi-Elective diarchy",
            "Virtus Unita Fortior (United virtue is stronger)",
            "El Gran Carlemany (The Great Charlemagne)",
            "Catalan",
            "Euro (EUR), since 1999",
            "France, Spain",
            42.5330070,
            1.5224226,
            R.drawable.andorre, "Bosnia and Herzegovina",
            "Sarajevo",
            "51 197 km²",
            "3 810 416",
            "Federal parliamentary republic",
            "Not found",
            "Intermeco",
            "Bosnian, Croatian, Serbian",
            "Bosnia and Herzegovina convertible mark (BAM)",
            "Croatia, Montenegro, Serbia",
            43.2570216,
            17.9038427,
            R.drawable.bosnie_herzegovine));


    }

    }
    /**
     * Builds the Asian list with the same pattern: 25 entries, with atlasobject at indices 2, 5,
     * 8, 11, 14, 17, 20 and 23, ending on a row at index 24.
     */
    private void initAsia(){
        // Passes on the fresh list from onCreate. A repeated call would add nothing.
        if (countryInfoArrayList.size()==0) {
            // Index 0 holds Afghanistan and Armenia. Armenia's motto is the lower-case "not
            // found", which is a different string from the "Not found" used elsewhere, so any
            // exact string comparison would treat them apart.
            countryInfoArrayList.add(new CountryInfo1("Afghanistan",
                    "Kabul",
                    "652 090 km²",
                    "32 526 562",
                    "Unitary presidential Islamic republic",
                    "There is no god but God; Muhammad is the messenger of God",
                    "The National Anthem",
                    "Dari, Pashto",
                    "Afghan afghani (AFN), since 2002",
                    "China, Iran, Pakistan, Tajikistan, Turkmenistan, Uzbekistan",
                    33.9391100,
                    67.7099530,
                    R.drawable.afghanistan, "Armenia",
                    "Yerevan",
                    "29 743 km²",
                    "3 017 712",
                    "Unitary semi-presidential republic",
                    "not found",
                    "Mer Hayrenik (Our Fatherland)",
                    "Armenian",
                    "Armenian dram (AMD), since 1993",
                    "Azerbaijan, Georgia, Iran, Turkey",
                    40.0690990,
                    45.0381890,
                    R.drawable.armenie));
            // Index 1 holds Azerbaijan and Bangladesh.
            countryInfoArrayList.add(new CountryInfo1("Azerbaijan",
                    "Baku",
                    "86 600 km²",
                    "9 651 349",
                    "Unitary dominant-party semi-presidential republic",
                    "Not found",
                    "March of Azerbaijan",
                    "Azerbaijani",
                    "Azerbaijani manat (AZN), since 1992",
                    "Armenia, Georgia, Iran, Russia, Turkey",
                    40.4172651,
                    49.7986238,
                    R.drawable.azerbaijan, "Bangladesh",
                    "Dhaka",
                    "143 998 km²",
                    "160 995 642",
                    "Unitary parliamentary republic",
                    "Not found",
                    "Amar Shonar Bangla (My Golden Bengal)",
                    "Bengali",
                    "Bangladeshi taka (BDT), since 1972",
                    "India, Myanmar",
                    23.6849940,
                    90.3563310,
                    R.drawable.bangladesh));
            // Index 2 is the first atlasobject in the Asian list.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 3 holds Brunei and Cambodia.
            countryInfoArrayList.add(new CountryInfo1("Brunei",
                    "Bandar Seri Begawan",
                    "5 765 km²",
                    "423 188",
                    "Unitary Islamic absolute monarchy",
                    "Sentiasa membuat kebajikan dengan petunjuk Allah (Always in service with God's guidance)",
                    "Allah Peliharakan Sultan (God Bless the Sultan)",
                    "Malay",
                    "Brunei dollar (BND), since 1967",
                    "Malaysia",
                    4.9847112,
                    114.9221114,
                    R.drawable.brunei, "Cambodia",
                    "Phnom Penh",
                    "181 035 km²",
                    "15 577 899",
                    "Parliamentary elective constitutional monarchy",
                    "Nation, Religion, King",
                    "Nokor Reach",
                    "Khmer",
                    "Cambodian riel (KHR), since 1980",
                    "Laos, Thailand, Vietnam",
                    12.5656790,
                    104.9909630,
                    R.drawable.cambodge));
            // Index 4 holds China and Georgia. China's population "1 371 220 000" is a String, so
            // its size raises no numeric range question here.
            countryInfoArrayList.add(new CountryInfo1("China",
                    "Beijing",
                    "9 598 000 km²",
                    "1 371 220 000",
                    "Unitary one-party socialist republic",
                    "Not found",
                    "March of the Volunteers",
                    "Standard Chinese",
                    "Chinese yuan (CNY)",
                    "Afghanistan, Bhutan, India, Kazakhstan, Korea, North, Kyrgyzstan, Laos, Mongolia, Myanmar, Nepal, Pakistan, Russia, Tajikistan, Vietnam",
                    29.5358155,
                    120.0063645,
                    R.drawable.chine, "Georgia",
                    "Tbilisi",
                    "69 700 km²",
                    "3 720 400",
                    "Unitary semi-presidential constitutional republic",
                    "Strength is in Unity",
                    "Freedom",
                    "Georgian",
                    "Georgian lari (GEL), since 1995",
                    "Armenia, Azerbaijan, Russia, Turkey",
                    42.3154070,
                    43.3568920,
                    R.drawable.georgie));

            // Index 5 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));
            // Index 6 holds India and Indonesia. Indonesia's first double is negative, which is
            // passed through as written.
            countryInfoArrayList.add(new CountryInfo1("India",
                    "New Delhi",
                    "3 287 260 km²",
                    "1 311 050 527",
                    "Federal parliamentary constitutional republic",
                    "Truth Alone Triumphs",
                    "Jana Gana Mana",
                    "English, Hindi",
                    "Indian rupee (INR)",
                    "Bangladesh, Bhutan, China, Myanmar, Nepal, Pakistan",
                    20.5936840,
                    78.9628800,
                    R.drawable.india, "Indonesia",
                    "Jakarta",
                    "1 910 930 km²",
                    "257 563 815",
                    "Unitary presidential constitutional republic",
                    "Unity in Diversity",
                    "Indonesia Raya (Great Indonesia)",
                    "Indonesian",
                    "Indonesian rupiah (IDR), since 1949",
                    "East Timor, Malaysia, Papua New Guinea",
                    -0.7892750,
                    113.9213270,
                    R.drawable.indonesie));
            // Index 7 holds Iran and Iraq.
            countryInfoArrayList.add(new CountryInfo1("Iran",
                    "Tehran",
                    "1 648 200 km²",
                    "79 109 272",
                    "Islamic Republic",
                    "Independence, freedom, the Islamic Republic",
                    "Sorude Melliye Jomhuriye Eslâmiye Irân",
                    "Persian",
                    "Iranian rial (IRR), since 1932",
                    "Afghanistan, Armenia, Azerbaijan, Iraq, Pakistan, Turkey, Turkmenistan",
                    35.8657718,
                    52.1392667,
                    R.drawable.iran, "Iraq",
                    "Baghdad",
                    "435 244 km²",
                    "36 423 395",
                    "Federal parliamentary republic",
                    "Not found",
                    "Mawtini (My Homeland)",
                    "Arabic, Kurdish",
                    "Iraqi dinar (IQD), since 2003",
                    "Iran, Jordan, Kuwait, Saudi Arabia, Syria, Turkey",
                    32.6400123,
                    44.0009815,
                    R.drawable.irak));
            // Index 8 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 9 holds Japan and Jordan. Japan's languages field is the literal "Not found".
            countryInfoArrayList.add(new CountryInfo1("Japan",
                    "Tokyo",
                    "377 930 km²",
                    "126 958 472",
                    "Unitary parliamentary constitutional monarchy",
                    "Not found",
                    "Kimi ga yo (His Imperial Majesty's Reign)",
                    "Not found",
                    "Japanese yen (JPY)",
                    "Pacific Ocean, Sea of Japan",
                    35.6735408,
                    139.5703009,
                    R.drawable.japan, "Jordan",
                    "Amman",
                    "89 342 km²",
                    "7 594 547",
                    "Unitary parliamentary constitutional monarchy",
                    "Allah, Al-Watan, Al-Malik (God, Country, King)",
                    "Al-Salam Al-Malaki Al-Urdunni (The Royal Anthem of Jordan)",
                    "Arabic",
                    "Jordanian dinar (JOD)",
                    "Iraq, Israel, Palestine, Saudi Arabia, Syria",
                    31.0885092,
                    36.0070980,
                    R.drawable.jordanie));
            // Index 10 holds Kazakhstan and Kuwait.
            countryInfoArrayList.add(new CountryInfo1("Kazakhstan",
                    "Astana",
                    "2 724 910 km²",
                    "17 544 126",
                    "Unitary dominant-party presidential republic",
                    "Not found",
                    "My Kazakhstan",
                    "Kazakh, Russian",
                    "Kazakhstani tenge (KZT), since 1993",
                    "China, Kyrgyzstan, Russia, Turkmenistan, Uzbekistan",
                    52.3508931,
                    71.8846091,
                    R.drawable.kazakhstan, "Kuwait",
                    "Kuwait City",
                    "17 818 km²",
                    "3 892 115",
                    "Unitary constitutional monarchy",
                    "Not found",
                    "Al-Nasheed Al-Watani (National Anthem)",
                    "Arabic",
                    "Kuwaiti dinar (KWD), since 1960",
                    "Iraq, Saudi Arabia",
                    29.3116600,
                    47.4817660,
                    R.drawable.kuwait));
            // Index 11 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 12 holds Kyrgyzstan and Laos. Both the motto and the anthem of Kyrgyzstan are
            // the literal "Not found".
            countryInfoArrayList.add(new CountryInfo1("Kyrgyzstan",
                    "Bishkek",
                    "199 951 km²",
                    "5 957 000",
                    "Unitary parliamentary republic",
                    "Not found",
                    "Not found",
                    "Kyrgyz, Russian",
                    "Kyrgyzstani som (KGS), since 1993",
                    "China, Kazakhstan, Tajikistan, Uzbekistan",
                    41.2043800,
                    74.7660980,
                    R.drawable.kirghizistan, "Laos",
                    "Vientiane",
                    "236 800 km²",
                    "6 802 023",
                    "Communist republic",
                    "Peace, independence, democracy, unity and prosperity",
                    "Pheng Xat Lao (Lao National Anthem)",
                    "Lao",
                    "Lao kip (LAK), since 1954",
                    "Cambodia, China, Myanmar, Thailand, Vietnam",
                    17.9605903,
                    102.5357245,
                    R.drawable.laos));
            // Index 13 holds Lebanon and Mongolia.
            countryInfoArrayList.add(new CountryInfo1("Lebanon",
                    "Beirut",
                    "10 452 km²",
                    "5 850 743",
                    "Unitary parliamentary republic",
                    "Not found",
                    "All Of Us, For the Country!",
                    "Arabic",
                    "Lebanese pound (LBP)",
                    "Israel, Syria",
                    33.8892846,
                    35.4692627,
                    R.drawable.liban, "Mongolia",
                    "Ulaanbaatar",
                    "1 564 100 km²",
                    "2 959 134",
                    "Unitary semi-presidential republic",
                    "---",
                    "Mongol Ulsyn töriin duulal",
                    "Mongolian",
                    "Mongolian tögrög (MNT), since 1993",
                    "China, Russia",
                    47.5841468,
                    107.7904926,
                    R.drawable.mongolie));
            // Index 14 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 15 holds Myanmar and Malaysia.
            countryInfoArrayList.add(new CountryInfo1("Myanmar",
                    "Naypyidaw",
                    "676 578 km²",
                    "53 897 154",
                    "Unitary parliamentary constitutional republic",
                    "---",
                    "Kaba Ma Kyei (Till the End of the World)",
                    "Burmese",
                    "Burmese kyat (MMK), since 1952",
                    "Bangladesh, China, India, Laos, Thailand",
                    21.9139650,
                    95.9562230,
                    R.drawable.birmanie, "Malaysia",
                    "Kuala Lumpur",
                    "330 803 km²",
                    "30 331 007",
                    "Constitutional monarchy",
                    "Bersekutu Bertambah Mutu (Unity Is Strength)",
                    "Negaraku (My Country)",
                    "Malaysian",
                    "Malaysian ringgit (MYR), since 1967",
                    "Brunei, Indonesia, Singapore, Thailand",
                    4.2104840,
                    101.9757660,
                    R.drawable.malaisie));
            // Index 16 holds Maldives and Oman.
            countryInfoArrayList.add(new CountryInfo1("Maldives",
                    "Malé",
                    "300 km²",
                    "409 163",
                    "Unitary presidential constitutional republic",
                    "---",
                    "Gavmii mi ekuverikan matii tibegen kuriime salaam (National Salute)",
                    "Maldivian",
                    "Maldivian rufiyaa (MVR), since 1947",
                    "Indian Ocean",
                    -0.6778257,
                    73.1936065,
                    R.drawable.maldives, "Oman",
                    "Muscat",
                    "309 500 km²",
                    "4 490 541",
                    "Unitary parliamentary absolute monarchy",
                    "---",
                    "Nashid as-Salaam as-Sultani (Sultanic Salutation)",
                    "Arabic",
                    "Omani rial (OMR), since 1970",
                    "Saudi Arabia, United Arab Emirates, Yemen",
                    23.4966723,
                    57.9162104,
                    R.drawable.oman));
            // Index 17 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 18 holds Pakistan and Palestine.
            countryInfoArrayList.add(new CountryInfo1("Pakistan",
                    "Islamabad",
                    "796 095 km²",
                    "188 924 874",
                    "Federal parliamentary constitutional republic",
                    "Iman, Ittehad, Nazm (Faith, Unity, Discipline)",
                    "Qaumi Tarana (The National Anthem)",
                    "Urdu",
                    "Pakistani rupee (PKR), since 1948",
                    "Afghanistan, China, India, Iran",
                    33.6633447,
                    73.0473004,
                    R.drawable.pakistan, "Palestine",
                    "East Jerusalem",
                    "6 520 km²",
                    "4 550 368",
                    "Unitary parliamentary republic",
                    "---",
                    "Biladi",
                    "Arabic",
                    "Israeli new shekel (ILS)",
                    "Egypt, Israel, Jordan",
                    31.9521620,
                    35.2331540,
                    R.drawable.palestine));
            // Index 19 holds Qatar and Taiwan.
            countryInfoArrayList.add(new CountryInfo1("Qatar",
                    "Doha",
                    "11 586 km²",
                    "2 235 355",
                    "Unitary constitutional monarchy",
                    "---",
                    "As Salam al Amiri (Amiri Salute)",
                    "Arabic",
                    "Qatari riyal (QAR), since 1966",
                    "Saudi Arabia",
                    25.6494942,
                    51.4242018,
                    R.drawable.qatar, "Taiwan",
                    "Taipei",
                    "36 191 km²",
                    "23 519 518",
                    "Unitary semi-presidential constitutional republic",
                    "---",
                    "San Min Chu-i",
                    "Standard Chinese",
                    "New Taiwan dollar (TWD), since 1949",
                    "South China Sea",
                    24.4026023,
                    120.7270362,
                    R.drawable.taiwan));

            // Index 20 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));
            // Index 21 holds Thailand and Turkey.
            countryInfoArrayList.add(new CountryInfo1("Thailand",
                    "Bangkok",
                    "513 120 km²",
                    "67 959 359",
                    "Unitary parliamentary constitutional monarchy",
                    "---",
                    "Phleng Chat",
                    "Thai",
                    "Thai baht (THB)",
                    "Cambodia, Laos, Malaysia, Myanmar",
                    16.6528989,
                    101.1243663,
                    R.drawable.thailande, "Turkey",
                    "Ankara",
                    "783 562 km²",
                    "78 665 830",
                    "Unitary parliamentary constitutional republic",
                    "Yurtta Sulh, Cihanda Sulh",
                    "Istiklâl Marsi (The Independence March)",
                    "Turkish",
                    "Turkish lira (TRY), since 2005",
                    "Armenia, Azerbaijan, Bulgaria, Georgia, Greece, Iran, Iraq, Syria",
                    40.1663660,
                    34.3812457,
                    R.drawable.turquie));
            // Index 22 holds Turkmenistan and the United Arab Emirates.
            countryInfoArrayList.add(new CountryInfo1("Turkmenistan",
                    "Ashgabat",
                    "488 100 km²",
                    "5 373 502",
                    "Presidential republic",
                    "---",
                    "Garassyz, Bitarap, Türkmenistanyn Döwlet Gimni (State Anthem of Independent, Neutral Turkmenistan)",
                    "Russian, Turkmen",
                    "Turkmenistan manat (TMT), since 2009",
                    "Afghanistan, Iran, Kazakhstan, Uzbekistan",
                    37.9186108,
                    58.3671313,
                    R.drawable.turkmenistan, "United Arab Emirates",
                    "Abu Dhabi",
                    "83 600 km²",
                    "9 156 963",
                    "Federal absolute monarchy",
                    "---",
                    "Long Live my Nation",
                    "Arabic",
                    "United Arab Emirates dirham (AED), since 1973",
                    "Oman, Saudi Arabia",
                    25.1282221,
                    55.8743002,
                    R.drawable.emirats_arabes));
            // Index 23 is the last atlasobject in the Asian list.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 24 holds Uzbekistan and Yemen, the final entry, which brings size() to 25.
            // Uzbekistan's motto and anthem are both "---".
            countryInfoArrayList.add(new CountryInfo1("Uzbekistan",
                    "Tashkent",
                    "447 400 km²",
                    "31 299 500",
                    "Unitary presidential constitutional republic",
                    "---",
                    "---",
                    "Uzbek",
                    "Uzbekistani som (UZS), since 1994",
                    "Afghanistan, Kazakhstan, Kyrgyzstan, Tajikistan, Turkmenistan",
                    39.4187744,
                    67.0252692,
                    R.drawable.ouzbekistan, "Yemen",
                    "Sana'a",
                    "527 968 km²",
                    "26 832 215",
                    "Republic",
                    "God, Country, Revolution, Unity",
                    "United Republic",
                    "Arabic",
                    "Yemeni rial (YER), since 1990",
                    "Oman, Saudi Arabia",
                    15.9274581,
                    48.6266372,
                    R.drawable.yemen));

        }
    }

    /**
     * Fills the African list only when it is empty. Result: 19 CountryInfo1 rows (38 countries)
     * and 8 atlasobject entries, 27 positions.
     */
    private  void initAfrica(){
        // Passes on the fresh list from onCreate, so the African entries are added exactly once.
        if (countryInfoArrayList.size()==0) {
            // Index 0 holds Algeria and Angola.
            countryInfoArrayList.add(new CountryInfo1("Algeria",
                    "Algiers",
                    "2 381 740 km²",
                    "39 666 519",
                    "Unitary semi-presidential people's republic",
                    "By the people and for the people",
                    "Kassaman (We Pledge)",
                    "Arabic, Berber",
                    "Algerian dinar (DZD), since 1964",
                    "Libya, Mali, Mauritania, Morocco, Niger, Tunisia",
                    35.1634472,
                    -1.3602900,
                    R.drawable.algerie, "Angola",
                    "Luanda",
                    "1 246 700 km²",
                    "25 021 974",
                    "Unitary presidential constitutional republic",
                    "Virtus Unita Fortior (United virtue is stronger)",
                    "Angola Avante (Onwards Angola)",
                    "Portuguese",
                    "Angolan kwanza (AOA), since 1977",
                    "Democratic Republic of Congo, Namibia, Republic of the Congo, Zambia",
                    -11.2026920,
                    17.8738870,
                    R.drawable.angola));
            // Index 1 holds Benin and Botswana.
            countryInfoArrayList.add(new CountryInfo1("Benin",
                    "Porto Novo",
                    "114 763 km²",
                    "10 879 829",
                    "Presidential republic",
                    "Fraternité, Justice, Travail (Fraternity, Justice, Labour)",
                    "L'Aube nouvelle (The Dawn of a New Day)",
                    "French",
                    "West African CFA franc (XOF)",
                    "Burkina Faso, Niger, Nigeria, Togo",
                    9.3076900,
                    2.3158340,
                    R.drawable.benin, "Botswana",
                    "Gaborone",
                    "582 000 km²",
                    "2 262 485",
                    "Parliamentary republic",
                    "Pula (Rain)",
                    "Fatshe leno la rona (This Land of Ours)",
                    "English, Tswana",
                    "Botswana pula (BWP), since 1976",
                    "Namibia, South Africa, Zambia, Zimbabwe",
                    -19.5946199,
                    23.2496844,
                    R.drawable.botswana));
            // Index 2 is the first atlasobject in the African list.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 3 holds Burkina Faso and Burundi.
            countryInfoArrayList.add(new CountryInfo1("Burkina Faso",
                    "Ouagadougou",
                    "272 967 km²",
                    "18 105 570",
                    "Unitary semi-presidential republic",
                    "Unité, Progrès, Justice (Unity, Progress, Justice)",
                    "Ditanyè (One Single Night / Hymn of Victory)",
                    "French",
                    "West African CFA franc (XOF)",
                    "Benin, Ghana, Ivory Coast, Mali, Niger, Togo",
                    12.5055567,
                    -1.4031652,
                    R.drawable.burkina_faso, "Burundi",
                    "Bujumbura",
                    "27 834 km²",
                    "11 178 921",
                    "Presidential republic",
                    "Unité, Travail, Progrès",
                    "Burundi bwacu (Our Burundi)",
                    "French, Kirundi",
                    "Burundian franc (BIF), since 1960",
                    "Democratic Republic of Congo, Rwanda, Tanzania",
                    -2.9044482,
                    29.8260600,
                    R.drawable.burundi));
            // Index 4 holds Cameroon and Comoros.
            countryInfoArrayList.add(new CountryInfo1("Cameroon",
                    "Yaoundé",
                    "475 442 km²",
                    "23 344 179",
                    "Unitary dominant-party presidential republic",
                    "Paix, travail, patrie (Peace, Work, Fatherland)",
                    "Chant de Ralliement (O Cameroon, Cradle of our Forefathers)",
                    "English, French",
                    "Central African CFA franc (XAF)",
                    "Central African Republic, Chad, Equatorial Guinea, Gabon, Nigeria, Republic of the Congo",
                    3.0564592,
                    9.9635350,
                    R.drawable.cameroun, "Comoros",
                    "Moroni",
                    "2 170 km²",
                    "788 474",
                    "Federal presidential republic",
                    "Unité, Solidarité, Développement (Unity, Solidarity, Development)",
                    "Udzima wa ya Masiwa (The Unity of the Great Islands)",
                    "Arabic, Comorian, French",
                    "Comorian franc (KMF), since 1974",
                    "Indian Ocean",
                    -11.7431527,
                    43.2326937,
                    R.drawable.comores));

            // Index 5 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));
            // Index 6 holds Djibouti and Egypt. For Djibouti the name, capital and anthem are all
            // the same text.
            countryInfoArrayList.add(new CountryInfo1("Djibouti",
                    "Djibouti",
                    "23 200 km²",
                    "887 861",
                    "Semi-presidential republic",
                    "Unité, Égalité, Paix (Unity, Equality, Peace)",
                    "Djibouti",
                    "Arabic, French",
                    "Djiboutian franc (DJF), since 1977",
                    "Eritrea, Ethiopia, Somalia",
                    11.4736252,
                    42.5669632,
                    R.drawable.djibouti, "Egypt",
                    "Cairo",
                    "1 002 450 km²",
                    "91 508 084",
                    "Unitary semi-presidential republic",
                    "---",
                    "Bilady, Bilady, Bilady (My country, my country, my country)",
                    "Arabic",
                    "Egyptian pound (EGP)",
                    "Israel, Libya, Palestine, Sudan",
                    31.2345499,
                    29.9456416,
                    R.drawable.egypte));
            // Index 7 holds Equatorial Guinea and Eritrea.
            countryInfoArrayList.add(new CountryInfo1("Equatorial Guinea",
                    "Malabo",
                    "28 051 km²",
                    "845 060",
                    "Presidential republic",
                    "Unidad, Paz, Justicia (Unity, Peace, Justice)",
                    "Caminemos pisando las sendas de nuestra inmensa felicidad (Let us walk the paths of our immense felicity)",
                    "French, Portuguese, Spanish",
                    "Central African CFA franc (XAF)",
                    "Cameroon, Gabon",
                    1.8649523,
                    9.7952150,
                    R.drawable.guinee_equatoriale, "Eritrea",
                    "Asmara",
                    "117 600 km²",
                    "6 233 682",
                    "Unitary one-party presidential republic",
                    "Not found",
                    "Ertra, Ertra, Ertra",
                    "Arabic, English, Tigrinya",
                    "Eritrean nakfa (ERN), since 1997",
                    "Djibouti, Ethiopia, Sudan",
                    15.4454261,
                    39.0901187,
                    R.drawable.erythree));
            // Index 8 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 9 holds Eswatini and Ethiopia. Ethiopia's languages field is the literal "Not
            // found".
            countryInfoArrayList.add(new CountryInfo1("Eswatini",
                    "Mbabane",
                    "17 364 km²",
                    "1 093 238",
                    "Unitary absolute monarchy",
                    "Siyinqaba (We are a fortress)",
                    "Nkulunkulu Mnikati wetibusiso temaSwati (O God, Bestower of the Blessings of the Swazi)",
                    "English, Swazi",
                    "Swazi lilangeni (SZL), since 1974",
                    "Mozambique, South Africa",
                    -26.5225030,
                    31.4658660,
                    R.drawable.eswatini, "Ethiopia",
                    "Addis Ababa",
                    "1 104 300 km²",
                    "99 390 750",
                    "Federal parliamentary republic",
                    "Not found",
                    "March Forward, Dear Mother Ethiopia",
                    "Not found",
                    "Ethiopian birr (ETB), since 1945",
                    "Djibouti, Eritrea, Kenya, Somalia, South Sudan, Sudan",
                    9.1938995,
                    39.1549512,
                    R.drawable.ethiopie));
            // Index 10 holds Gambia and Ghana.
            countryInfoArrayList.add(new CountryInfo1("Gambia",
                    "Banjul",
                    "11 295 km²",
                    "1 990 924",
                    "Unitary presidential republic",
                    "Progress, Peace, Prosperity",
                    "For The Gambia Our Homeland",
                    "English",
                    "Gambian dalasi (GMD), since 1971",
                    "Senegal",
                    13.2718833,
                    -16.6493217,
                    R.drawable.gambie, "Ghana",
                    "Accra",
                    "238 533 km²",
                    "27 409 893",
                    "Unitary presidential constitutional republic",
                    "Freedom and Justice",
                    "God Bless Our Homeland Ghana",
                    "English",
                    "Ghanaian cedi (GHS), since 1965",
                    "Burkina Faso, Ivory Coast, Togo",
                    7.5736736,
                    -1.9609012,
                    R.drawable.ghana));
            // Index 11 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 12 holds Guinea and Guinea-Bissau.
            countryInfoArrayList.add(new CountryInfo1("Guinea",
                    "Conakry",
                    "245 857 km²",
                    "12 608 590",
                    "Presidential republic",
                    "Travail, Justice, Solidarité (Work, Justice, Solidarity)",
                    "Liberté (Freedom)",
                    "French",
                    "Guinean franc (GNF), since 1960",
                    "Guinea-Bissau, Ivory Coast, Liberia, Mali, Senegal, Sierra Leone",
                    10.0852063,
                    -10.7332006,
                    R.drawable.guinee, "Guinea-Bissau",
                    "Bissau",
                    "36 125 km²",
                    "1 844 325",
                    "Unitary semi-presidential republic",
                    "Unidade, Luta, Progresso (Unity, Fight, Progress)",
                    "Esta é a Nossa Pátria Bem Amada (This is Our Beloved Homeland)",
                    "Portuguese",
                    "West African CFA franc (XOF)",
                    "Guinea, Senegal",
                    11.9508490,
                    -15.6365640,
                    R.drawable.guinee_bissau));
            // Index 13 holds Kenya and Lesotho.
            countryInfoArrayList.add(new CountryInfo1("Kenya",
                    "Nairobi",
                    "580 367 km²",
                    "46 050 302",
                    "Unitary presidential constitutional republic",
                    "Harambee (Let us all pull together)",
                    "Ee Mungu Nguvu Yetu (O God of all creation)",
                    "English, Kiswahili, Swahili",
                    "Kenyan shilling (KES), since 1966",
                    "Ethiopia, Somalia, South Sudan, Tanzania, Uganda",
                    -0.0235590,
                    37.9061930,
                    R.drawable.kenya, "Lesotho",
                    "Maseru",
                    "30 355 km²",
                    "2 135 022",
                    "Unitary parliamentary constitutional monarchy",
                    "Khotso Pula Nala (Peace, Rain, Prosperity)",
                    "Lesotho Fatse La Bontata Rona (Lesotho, land of our Fathers)",
                    "English, Sotho",
                    "Lesotho loti (LSL), since 1980",
                    "South Africa",
                    -29.6160856,
                    27.1121233,
                    R.drawable.lesotho));

            // Index 14 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));
            // Index 15 holds Liberia and Libya.
            countryInfoArrayList.add(new CountryInfo1("Liberia",
                    "Monrovia",
                    "111 369 km²",
                    "4 503 438",
                    "Unitary presidential republic",
                    "The love of liberty brought us here",
                    "All Hail, Liberia, Hail!",
                    "English",
                    "Liberian dollar (LRD), since 1943",
                    "Guinea, Ivory Coast, Sierra Leone",
                    6.8951236,
                    -10.8237775,
                    R.drawable.liberia, "Libya",
                    "Tripoli",
                    "1 759 540 km²",
                    "6 278 438",
                    "Republic",
                    "Not found",
                    "Libya, Libya, Libya",
                    "Arabic",
                    "Libyan dinar (LYD), since 1971",
                    "Algeria, Chad, Egypt, Niger, Sudan, Tunisia",
                    32.8877425,
                    13.1848339,
                    R.drawable.libye));
            // Index 16 holds Madagascar and Malawi. The atlasobject that follows lands at index
            // 17.
            countryInfoArrayList.add(new CountryInfo1("Madagascar",
                    "Antananarivo",
                    "587 041 km²",
                    "24 235 390",
                    "Unitary semi-presidential constitutional republic",
                    "Tanindrazana, Fahafahana, Fandrosoana (Love, Fatherland, Progress)",
                    "Ry Tanindraza nay malala ô (Oh, Beloved Land of our Ancestors!)",
                    "French, Malagasy",
                    "Malagasy ariary (MGA), since 2003",
                    "Indian Ocean",
                    -22.5663940,
                    45.3642192,
                    R.drawable.madagascar, "Malawi",
                    "Lilongwe",
                    "118 484 km²",
                    "17 215 232",
                    "Unitary presidential republic",
                    "Unity and Freedom",
                    "Mulungu dalitsa Malawi (O God Bless Our Land of Malawi)",
                    "Chichewa, English",
                    "Malawian kwacha (MWK), since 1971",
                    "Mozambique, Tanzania, Zambia",
                    -13.9037987,
                    34.3435545,
                    R.drawable.malawi));
            // atlasobject at position 17. Those at 20 and 23 below keep the last seven rows off
            // the ad positions of CountriesAdapter.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 18 holds Mali and Mauritania.
            countryInfoArrayList.add(new CountryInfo1("Mali",
                    "Bamako",
                    "1 241 240 km²",
                    "17 599 694",
                    "Unitary semi-presidential republic",
                    "Un peuple, un but, une foi (One people, one goal, one faith)",
                    "Pour l'Afrique et pour toi, Mali (For Africa and for you, Mali)",
                    "French",
                    "West African CFA franc (XOF)",
                    "Algeria, Burkina Faso, Guinea, Ivory Coast, Mauritania, Niger, Senegal",
                    12.6132402,
                    -7.8648060,
                    R.drawable.mali, "Mauritania",
                    "Nouakchott",
                    "1 025 520 km²",
                    "4 067 564",
                    "Unitary semi-presidential republic",
                    "Honor, Fraternity, Justice",
                    "Nachid al-watani",
                    "Arabic",
                    "Mauritanian ouguiya (MRO), since 1973",
                    "Algeria, Mali, Senegal",
                    16.7759558,
                    -11.5248055,
                    R.drawable.mauritanie));
            // Index 19 holds Morocco and Mozambique.
            countryInfoArrayList.add(new CountryInfo1("Morocco",
                    "Rabat",
                    "446 550 km²",
                    "34 377 511",
                    "Unitary parliamentary constitutional monarchy",
                    "Allah, al-Watan, al-Malik (God, Homeland, King)",
                    "An-Naschid asch-Scharif (Cherifian Anthem)",
                    "Arabic, Berber",
                    "Moroccan dirham (MAD), since 1958",
                    "Algeria, Spain",
                    34.0167750,
                    -6.8354383,
                    R.drawable.maroc, "Mozambique",
                    "Maputo",
                    "801 590 km²",
                    "27 977 863",
                    "Unitary semi-presidential republic",
                    "---",
                    "Pátria Amada (Beloved Homeland)",
                    "Portuguese",
                    "Mozambican metical (MZN), since 1980",
                    "Malawi, South Africa, Swaziland, Tanzania, Zambia, Zimbabwe",
                    -15.5952600,
                    32.7634590,
                    R.drawable.mozambique));
            // Index 20 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));
            // Index 21 holds Namibia and Somalia.
            countryInfoArrayList.add(new CountryInfo1("Namibia",
                    "Windhoek",
                    "824 268 km²",
                    "2 458 830",
                    "Unitary semi-presidential republic",
                    "Unity, Liberty, Justice",
                    "Namibia, Land of the Brave",
                    "English",
                    "Namibian dollar (NAD), since 1993",
                    "Angola, Botswana, South Africa, Zambia",
                    -22.8935021,
                    13.8683711,
                    R.drawable.namibie, "Somalia",
                    "Mogadishu",
                    "637 657 km²",
                    "10 787 104",
                    "Federal parliamentary republic",
                    "---",
                    "Qolobaa Calankeed (Praise to the flag)",
                    "Arabic, Somali",
                    "Somali shilling (SOS), since 1962",
                    "Djibouti, Ethiopia, Kenya",
                    5.1521490,
                    46.1996160,
                    R.drawable.somalie));
            // Index 22 holds São Tomé and Príncipe and Senegal. Names and capitals may contain
            // accented characters, which are stored unchanged.
            countryInfoArrayList.add(new CountryInfo1("São Tomé and Príncipe",
                    "São Tomé",
                    "964 km²",
                    "190 344",
                    "Unitary semi-presidential republic",
                    "Unidade, Disciplina, Trabalho (Unity, Discipline, Work)",
                    "Independência total (Total Independence)",
                    "Portuguese",
                    "São Tomé and Príncipe dobra (STD), since 1977",
                    "Atlantic Ocean",
                    0.3382586,
                    6.7313781,
                    R.drawable.sao_tome_et_principe, "Senegal",
                    "Dakar",
                    "196 722 km²",
                    "15 129 273",
                    "Semi-presidential republic",
                    "Un Peuple, Un But, Une Foi (One People, One Goal, One Faith)",
                    "Le Lion rouge (The red lion)",
                    "French",
                    "West African CFA franc (XOF)",
                    "Gambia, Guinea, Guinea-Bissau, Mali, Mauritania",
                    14.1609316,
                    -16.0623052,
                    R.drawable.senegal));
            // Index 23 is the last atlasobject in the African list.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));
            // Index 24 holds South Africa and Tanzania. A single languages string can hold many
            // comma-separated names, as it does here.
            countryInfoArrayList.add(new CountryInfo1("South Africa",
                    "Pretoria",
                    "1 221 040 km²",
                    "54 956 920",
                    "Unitary parliamentary constitutional republic",
                    "Unity in Diversity",
                    "National anthem of South Africa - combination of 'Nkosi Sikelel' iAfrika' (God Bless Africa) and 'Die Stem van Suid-Afrika' (The Call of South Africa)",
                    "Afrikaans, English, Northern Sotho, Sotho, Southern Ndebele, Swazi, Tsonga, Tswana, Venda, Xhosa, Zulu",
                    "South African rand (ZAR), since 1961",
                    "Botswana, Lesotho, Mozambique, Namibia, Swaziland, Zimbabwe",
                    -27.9852748,
                    26.7331273,
                    R.drawable.africa, "Tanzania",
                    "Dodoma",
                    "945 087 km²",
                    "53 470 420",
                    "Unitary presidential socialist republic",
                    "Uhuru na Umoja (Freedom and Unity)",
                    "Mungu ibariki Afrika (God Bless Africa)",
                    "Swahili",
                    "Tanzanian shilling (TZS), since 1966",
                    "Burundi, Democratic Republic of Congo, Kenya, Malawi, Mozambique, Rwanda, Uganda, Zambia",
                    -6.3423837,
                    30.4893387,
                    R.drawable.tanzanie));
            // Index 25 holds Tunisia and Uganda.
            countryInfoArrayList.add(new CountryInfo1("Tunisia",
                    "Tunis",
                    "163 610 km²",
                    "11 107 800",
                    "Unitary semi-presidential republic",
                    "Horiya, nizam, adala (Liberty, Justice, Order)",
                    "Humat Al-Hima (Defenders of the Homeland)",
                    "Arabic",
                    "Tunisian dinar (TND), since 1958",
                    "Algeria, Libya",
                    33.8869170,
                    9.5374990,
                    R.drawable.tunisie, "Uganda",
                    "Kampala",
                    "241 550 km²",
                    "39 032 383",
                    "Semi-presidential republic",
                    "For God and My Country",
                    "Oh Uganda, Land of Beauty",
                    "English, Kiswahili, Swahili",
                    "Ugandan shilling (UGX), since 1987",
                    "Democratic Republic of Congo, Kenya, Rwanda, South Sudan, Tanzania",
                    1.3726052,
                    30.0580006,
                    R.drawable.ouganda));
            // Index 26 holds Zambia and Zimbabwe, the final entry, which brings size() to 27.
            countryInfoArrayList.add(new CountryInfo1("Zambia",
                    "Lusaka",
                    "752 612 km²",
                    "16 211 767",
                    "Unitary Presidential republic",
                    "One Zambia, One Nation",
                    "Stand and Sing of Zambia, Proud and Free",
                    "English",
                    "Zambian kwacha (ZMW)",
                    "Angola, Botswana, Democratic Republic of Congo, Malawi, Mozambique, Namibia, Tanzania, Zimbabwe",
                    -13.6147161,
                    29.3974991,
                    R.drawable.zambie, "Zimbabwe",
                    "Harare",
                    "390 757 km²",
                    "15 602 751",
                    "Unitary Dominant-party presidential republic",
                    "Unity, Freedom, Work",
                    "Kalibusiswe Ilizwe leZimbabwe (Blessed be the land of Zimbabwe)",
                    "Chewa, Chibarwe, Chitonga, English, Kalanga, Koisan, Nambya, Ndau, Shangani, Shona, Sign Language, Sotho, Southern Ndebele, Tswana, Venda, Xhosa",
                    "United States dollar (USD)",
                    "Botswana, Mozambique, South Africa, Zambia",
                    -18.2577830,
                    30.8561047,
                    R.drawable.zimbabwe));

        }
    }
    /**
     * Builds the North American list when it is empty: 12 entries, with atlasobject at 2, 5, 8 and
     * 11. Like the Australian list, and unlike the Europe, Asia, Africa and South America lists,
     * it ends on an atlasobject.
     */
    private  void initNorthAmerica(){
        // Passes on the fresh list from onCreate. A repeated call would add nothing.
        if (countryInfoArrayList.size()==0) {
            // Index 0 holds Antigua and Barbuda and the Bahamas.
            countryInfoArrayList.add(new CountryInfo1("Antigua and Barbuda",
                    "St. John's",
                    "442 km²",
                    "91 818",
                    "Parliamentary democracy under constitutional monarchy",
                    "Each Endeavouring, All Achieving",
                    "Fair Antigua, We Salute Thee",
                    "English",
                    "East Caribbean dollar (XCD), since 1965",
                    "Caribbean Sea",
                    17.0746557,
                    -61.8175207,
                    R.drawable.antigua_et_barbuda, "Bahamas",
                    "Nassau",
                    "13 943 km²",
                    "388 019",
                    "Unitary parliamentary constitutional monarchy",
                    "Forward, Upward, Onward Together",
                    "March On, Bahamaland",
                    "English",
                    "Bahamian dollar (BSD), since 1966",
                    "Caribbean Sea",
                    25.0328060,
                    -77.5471813,
                    R.drawable.bahamas));
            // Index 1 holds Barbados and Canada.
            countryInfoArrayList.add(new CountryInfo1("Barbados",
                    "Bridgetown",
                    "430 km²",
                    "284 215",
                    "Unitary parliamentary constitutional monarchy",
                    "Pride and Industry",
                    "In Plenty and In Time of Need",
                    "English",
                    "Barbadian dollar (BBD), since 1973",
                    "Caribbean Sea",
                    13.0956327,
                    -59.6140423,
                    R.drawable.barbade, "Canada",
                    "Ottawa",
                    "9 984 670 km²",
                    "35 851 774",
                    "Federal parliamentary constitutional monarchy",
                    "A mari usque ad mare (From Sea to Sea)",
                    "O Canada",
                    "English",
                    "Canadian dollar (CAD), since 1858",
                    "United States",
                    43.6114885,
                    -79.5589938,
                    R.drawable.canada));
            // Index 2 is the first atlasobject in the North American list.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 3 holds Costa Rica and Cuba.
            countryInfoArrayList.add(new CountryInfo1("Costa Rica",
                    "San José",
                    "51 100 km²",
                    "4 807 850",
                    "Unitary presidential constitutional republic",
                    "¡Vivan siempre el trabajo y la paz!",
                    "Noble patria, tu hermosa bandera (Noble motherland, your beautiful flag)",
                    "Spanish",
                    "Costa Rican colón (CRC), since 1896",
                    "Nicaragua, Panama",
                    9.6522343,
                    -85.0677224,
                    R.drawable.costa_rica, "Cuba",
                    "Havana",
                    "109 886 km²",
                    "11 389 562",
                    "Unitary Marxist–Leninist Socialist state",
                    "¡Patria o muerte, venceremos! (Homeland or Death, we shall overcome!)",
                    "Himno de Bayamo (La Bayamesa)",
                    "Spanish",
                    "Cuban peso (CUP), since 2004",
                    "Atlantic Ocean, Caribbean Sea, Gulf of Mexico",
                    23.1357052,
                    -82.3499329,
                    R.drawable.cuba));
            // Index 4 holds Dominica and El Salvador.
            countryInfoArrayList.add(new CountryInfo1("Dominica",
                    "Roseau",
                    "751 km²",
                    "72 680",
                    "Unitary parliamentary republic",
                    "Après Bondie, C'est La Ter (Post deum terra est)",
                    "Isle of Beauty, Isle of Splendour",
                    "English",
                    "East Caribbean dollar (XCD), since 1965",
                    "Caribbean Sea",
                    15.4504285,
                    -61.4469911,
                    R.drawable.dominique, "El Salvador",
                    "San Salvador",
                    "21 041 km²",
                    "6 126 583",
                    "Unitary presidential constitutional republic",
                    "Dios, Unión, Libertad (God, Unity, Freedom)",
                    "Himno Nacional de El Salvador (National Anthem of El Salvador)",
                    "Spanish",
                    "United States dollar (USD)",
                    "Guatemala, Honduras",
                    13.6741154,
                    -89.2833389,
                    R.drawable.salvador));
            // Index 5 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 6 holds Grenada and Guatemala.
            countryInfoArrayList.add(new CountryInfo1("Grenada",
                    "St. George's",
                    "344 km²",
                    "106 825",
                    "Parliamentary democracy under constitutional monarchy",
                    "Ever Conscious of God We Aspire, Build and Advance as One People",
                    "Hail Grenada",
                    "English",
                    "East Caribbean dollar (XCD), since 1965",
                    "Caribbean Sea",
                    12.1165000,
                    -61.6790000,
                    R.drawable.grenade, "Guatemala",
                    "Guatemala City",
                    "108 889 km²",
                    "16 342 897",
                    "Unitary presidential republic",
                    "Libre, Crezca, Fecundo - El país de la eterna primavera (The Land of the Eternal Spring)",
                    "Himno Nacional de Guatemala",
                    "Spanish",
                    "Guatemalan quetzal (GTQ), since 1925",
                    "Belize, El Salvador, Honduras, Mexico",
                    13.8110410,
                    -90.2921105,
                    R.drawable.guatemala));
            // Index 7 holds Haiti and Jamaica.
            countryInfoArrayList.add(new CountryInfo1("Haiti",
                    "Port-au-Prince",
                    "27 750 km²",
                    "10 711 067",
                    "Unitary semi-presidential republic",
                    "Liberté, Égalité, Fraternité (Liberty, Equality, Fraternity)",
                    "La Dessalinienne (The Dessalines Song)",
                    "French, Haitian Creole",
                    "Haitian gourde (HTG), since 1813",
                    "Dominican Republic",
                    18.9711870,
                    -72.2852150,
                    R.drawable.haiti, "Jamaica",
                    "Kingston",
                    "10 991 km²",
                    "2 725 941",
                    "Unitary parliamentary constitutional monarchy",
                    "Out of Many, One People",
                    "Jamaica, Land We Love",
                    "English",
                    "Jamaican dollar (JMD), since 1969",
                    "Caribbean Sea",
                    18.4624074,
                    -77.9474499,
                    R.drawable.jamaique));
            // Index 8 is an atlasobject.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 9 holds Mexico and Saint Kitts and Nevis.
            countryInfoArrayList.add(new CountryInfo1("Mexico",
                    "Mexico City",
                    "1 964 380 km²",
                    "127 017 224",
                    "Federal presidential constitutional republic",
                    "---",
                    "Himno Nacional Mexicano",
                    "Spanish",
                    "Mexican peso (MXN)",
                    "Belize, Guatemala, United States",
                    23.6345010,
                    -102.5527840,
                    R.drawable.maxico, "Saint Kitts and Nevis",
                    "Basseterre",
                    "261 km²",
                    "55 572",
                    "Constitutional monarchy",
                    "Country Above Self",
                    "O Land of Beauty!",
                    "English",
                    "East Caribbean dollar (XCD), since 1965",
                    "Caribbean Sea",
                    17.3578220,
                    -62.7829980,
                    R.drawable.saint_kits));
            // Index 10 holds Saint Lucia and Trinidad and Tobago.
            countryInfoArrayList.add(new CountryInfo1("Saint Lucia",
                    "Castries",
                    "539 km²",
                    "184 999",
                    "Constitutional monarchy",
                    "The Land, The People, The Light",
                    "Sons and Daughters of Saint Lucia",
                    "English",
                    "East Caribbean dollar (XCD), since 1965",
                    "Atlantic Ocean, Caribbean Sea",
                    13.9094440,
                    -60.9788930,
                    R.drawable.sainte_lucie, "Trinidad and Tobago",
                    "Port of Spain",
                    "5 130 km²",
                    "1 360 088",
                    "Unitary parliamentary constitutional republic",
                    "Together we aspire, together we achieve",
                    "Forged From The Love of Liberty",
                    "English",
                    "Trinidad and Tobago dollar (TTD), since 1898",
                    "Caribbean Sea",
                    10.2189197,
                    -61.0704263,
                    R.drawable.trinite_et_tobago));
            // Index 11 is the trailing atlasobject, which brings size() to 12.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));


        }
    }
    /**
     * Builds the South American list when it is empty: 7 entries, with atlasobject at indices 2
     * and 5, ending on a row.
     */
    private void initSouthAmerica(){
        // Passes on the fresh list from onCreate. A repeated call would add nothing.
        if (countryInfoArrayList.size()==0) {
            // Index 0 holds Argentina and Belize.
            countryInfoArrayList.add(new CountryInfo1("Argentina",
                    "Buenos Aires",
                    "2 780 400 km²",
                    "43 416 755",
                    "Federal presidential constitutional republic",
                    "En Unión y Libertad (In Unity and Freedom)",
                    "Himno Nacional Argentino (Argentine National Anthem)",
                    "Spanish",
                    "Argentine peso (ARS), since 1813",
                    "Bolivia, Brazil, Chile, Paraguay, Uruguay",
                    -34.6154611,
                    -58.5733847,
                    R.drawable.argentine, "Belize",
                    "Belmopan",
                    "22 966 km²",
                    "359 287",
                    "Unitary parliamentary constitutional monarchy",
                    "Sub umbra floreo (Under the shade I flourish)",
                    "Land of the Free",
                    "English",
                    "Belize dollar (BZD), since 1885",
                    "Guatemala, Mexico",
                    17.7648115,
                    -88.6530208,
                    R.drawable.belize));
            // Index 1 holds Bolivia and Chile.
            countryInfoArrayList.add(new CountryInfo1("Bolivia",
                    "Sucre",
                    "1 098 580 km²",
                    "10 724 705",
                    "Unitary presidential constitutional republic",
                    "La unión es la fuerza (Unity is Strength)",
                    "Himno Nacional de Bolivia",
                    "Spanish",
                    "Bolivian boliviano (BOB), since 1986",
                    "Argentina, Brazil, Chile, Paraguay, Peru",
                    -21.4460449,
                    -67.8450851,
                    R.drawable.bolivie, "Chile",
                    "Santiago",
                    "756 102 km²",
                    "17 948 141",
                    "Unitary presidential constitutional republic",
                    "Por la razón o la fuerza (By right or might)",
                    "Himno nacional de Chile",
                    "Spanish",
                    "Chilean peso (CLP), since 1975",
                    "Argentina, Bolivia, Peru",
                    -33.4532908,
                    -70.7142131,
                    R.drawable.chili));
            // Index 2 is the first atlasobject in the South American list.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

            // Index 3 holds Colombia and Ecuador.
            countryInfoArrayList.add(new CountryInfo1("Colombia",
                    "Bogota",
                    "1 141 750 km²",
                    "48 228 704",
                    "Unitary presidential constitutional republic",
                    "Libertad y orden (Freedom and Order)",
                    "Himno nacional de Colombia",
                    "Spanish",
                    "Colombian peso (COP), since 1880",
                    "Brazil, Ecuador, Panama, Peru, Venezuela",
                    4.5708680,
                    -74.2973330,
                    R.drawable.colombie, "Ecuador",
                    "Quito",
                    "256 369 km²",
                    "16 144 363",
                    "Unitary presidential constitutional republic",
                    "Dios, Patria y Libertad (God, homeland and freedom)",
                    "¡Salve, oh patria! (Hail, Oh Homeland)",
                    "Kichwa, Shuar, Spanish",
                    "United States dollar (USD), since 2000",
                    "Colombia, Peru",
                    -1.2159379,
                    -90.4222699,
                    R.drawable.equateur));
            // Index 4 holds Guyana and Paraguay.
            countryInfoArrayList.add(new CountryInfo1("Guyana",
                    "Georgetown",
                    "214 969 km²",
                    "735 909",
                    "Unitary presidential republic",
                    "One People, One Nation, One Destiny",
                    "Dear Land of Guyana, of Rivers and Plains",
                    "English",
                    "Guyanese dollar (GYD), since 1839",
                    "Brazil, Suriname, Venezuela",
                    5.3872552,
                    -58.5806618,
                    R.drawable.guyana, "Paraguay",
                    "Asunción",
                    "406 752 km²",
                    "6 639 123",
                    "Unitary presidential constitutional republic",
                    "Paz y justicia (Peace and justice)",
                    "Paraguayos, República o Muerte (Paraguayans, Republic or Death)",
                    "Guarani, Spanish",
                    "Paraguayan guaraní (PYG), since 1943",
                    "Argentina, Bolivia, Brazil",
                    -25.5091739,
                    -54.5994465,
                    R.drawable.paraguay));

            // Index 5 is the last atlasobject in the South American list.
            countryInfoArrayList.add(new atlasobject("", 1, 1, 1));
            // Index 6 holds Peru and Suriname, the final entry, which brings size() to 7.
            countryInfoArrayList.add(new CountryInfo1("Peru",
                    "Lima",
                    "1 285 220 km²",
                    "31 376 670",
                    "Unitary presidential constitutional republic",
                    "Firme y feliz por la unión (Firm and Happy for the Union)",
                    "Somos libres, seámoslo siempre (We are free! May we always be so)",
                    "Aymara, Quechua, Spanish",
                    "Peruvian sol (PEN), since 1991",
                    "Bolivia, Brazil, Chile, Colombia, Ecuador",
                    -13.4257968,
                    -71.8396422,
                    R.drawable.perou, "Suriname",
                    "Paramaribo",
                    "163 820 km²",
                    "542 975",
                    "Unitary parliamentary republic",
                    "Justitia, Pietas, Fides (Justice, Piety, Trust)",
                    "God zij met ons Suriname (God be with our Suriname)",
                    "Dutch",
                    "Surinamese dollar (SRD), since 2004",
                    "Brazil, Guyana",
                    3.9193050,
                    -56.0277830,
                    R.drawable.suriname));
        }
    }
    /**
     * Builds 9 entries, with atlasobject at 2, 5 and 8. Unlike the other five init methods it has
     * no size()==0 check, so each call appends its nine entries again. onCreate calls it once, on
     * a fresh list.
     */
    private void initAustralia(){

        // Index 0 holds Australia and Fiji. Australia's motto and anthem are the same string.
        countryInfoArrayList.add(new CountryInfo1("Australia",
                "Canberra",
                "7 692 060 km²",
                "23 781 169",
                "Federal parliamentary constitutional monarchy",
                "Advance Australia Fair",
                "Advance Australia Fair",
                "English",
                "Australian dollar (AUD), since 1966",
                "Arafura Sea, Coral Sea, Indian Ocean, Tasman Sea, Timor Sea",
                -35.2812868,
                149.1204446,
                R.drawable.australia, "Fiji",
                "Suva",
                "18 272 km²",
                "892 145",
                "Unitary parliamentary constitutional republic",
                "Rerevaka na Kalou ka Doka na Tui (Fear God and honour the Queen)",
                "God Bless Fiji",
                "English, Fijian, Hindi",
                "Fijian dollar (FJD), since 1969",
                "Pacific Ocean",
                -17.2981526,
                178.2172244,
                R.drawable.fidji));
        // Index 1 holds the Marshall Islands and Micronesia.
        countryInfoArrayList.add(new CountryInfo1("Marshall Islands",
                "Majuro",
                "181 km²",
                "52 993",
                "Unitary parliamentary republic",
                "Jepilpilin ke ejukaan (Accomplishment through joint effort)",
                "Forever Marshall Islands",
                "English, Marshallese",
                "United States dollar (USD)",
                "Pacific Ocean",
                7.0685328,
                171.2875128,
                R.drawable.marshall, "Micronesia",
                "Palikir",
                "702 km²",
                "104 460",
                "Federal parliamentary republic",
                "Peace, Unity, Liberty",
                "Patriots of Micronesia",
                "English",
                "United States dollar (USD)",
                "Pacific Ocean",
                5.3471667,
                163.0199452,
                R.drawable.micronesie));
        // Index 2 is the first atlasobject in this list.
        countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

        // Index 3 holds New Zealand and Nauru.
        countryInfoArrayList.add(new CountryInfo1("New Zealand",
                "Wellington",
                "270 469 km²",
                "4 595 700",
                "Unitary parliamentary constitutional monarchy",
                "---",
                "God Defend New Zealand + God Save the Queen",
                "English, Maori, New Zealand Sign Language",
                "New Zealand dollar (NZD), since 1967",
                "Pacific Ocean, Tasman Sea",
                -45.3957437,
                167.4961213,
                R.drawable.new_zealand, "Nauru",
                "Yaren",
                "21 km²",
                "10 222",
                "Parliamentary republic",
                "God's will first",
                "Nauru Bwiema (Nauru, our homeland)",
                "English, Nauruan",
                "Australian dollar (AUD)",
                "Pacific Ocean",
                -0.5349750,
                166.9230150,
                R.drawable.nauru));
        // Index 4 holds Palau and Papua New Guinea.
        countryInfoArrayList.add(new CountryInfo1("Palau",
                "Melekeok",
                "459 km²",
                "21 291",
                "Unitary presidential constitutional republic",
                "---",
                "Belau rekid (Our Palau)",
                "English, Palauan",
                "United States dollar (USD)",
                "Pacific Ocean",
                7.5149800,
                134.5825200,
                R.drawable.palau, "Papua New Guinea",
                "Port Moresby",
                "462 840 km²",
                "7 619 321",
                "Unitary parliamentary constitutional monarchy",
                "Unity in diversity",
                "O arise all you sons of this land",
                "English, Hiri Motu, Papua New Guinean Sign Language, Tok Pisin",
                "Papua New Guinean kina (PGK), since 1975",
                "Indonesia",
                -6.3161700,
                143.6270423,
                R.drawable.papouasie_nouvelle_guinee));
        // Index 5 is an atlasobject.
        countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

        // Index 6 holds Samoa and Tonga. Both of Tonga's doubles are negative.
        countryInfoArrayList.add(new CountryInfo1("Samoa",
                "Apia",
                "2 842 km²",
                "193 228",
                "Unitary parliamentary democracy",
                "Faavae i le Atua Samoa (Samoa is founded on God)",
                "The Banner of Freedom",
                "English, Samoan",
                "Samoan tala (WST), since 1967",
                "Pacific Ocean",
                -13.7590290,
                -172.1046290,
                R.drawable.samoa, "Tonga",
                "Nukualofa",
                "747 km²",
                "106 170",
                "Unitary parliamentary constitutional monarchy",
                "Ko e Otua mo Tonga ko hoku tofi'a (God and Tonga are my Inheritance)",
                "Koe Fasi Oe Tui Oe Otu Tonga (The Song of the King of the Tongan Islands)",
                "English, Tongan",
                "Tongan pa'anga (TOP), since 1967",
                "Pacific Ocean",
                -21.1272443,
                -175.2088720,
                R.drawable.tonga));
        // Index 7 holds Tuvalu and Vanuatu. Tuvalu's motto and anthem are the same string.
        countryInfoArrayList.add(new CountryInfo1("Tuvalu",
                "Funafuti",
                "26 km²",
                "9 916",
                "Constitutional monarchy",
                "Tuvalu mo te Atua (Tuvalu for the Almighty)",
                "Tuvalu mo te Atua (Tuvalu for the Almighty)",
                "English, Tuvaluan",
                "Australian dollar (AUD)",
                "Pacific Ocean",
                -7.4819559,
                178.6846787,
                R.drawable.tuvalu, "Vanuatu",
                "Port Vila",
                "12 189 km²",
                "264 652",
                "Unitary parliamentary republic",
                "Long God yumi stanap (In God we stand)",
                "Yumi, Yumi, Yumi (We, We, We)",
                "Bislama, English, French",
                "Vanuatu vatu (VUV), since 1982",
                "Pacific Ocean",
                -15.3767060,
                166.9591580,
                R.drawable.vanuatu));

        // Index 8 is the trailing atlasobject, which brings size() to 9.
        countryInfoArrayList.add(new atlasobject("", 1, 1, 1));

    }

    /**
     * Opens SHowDataActivity for navcountry. showInterstitial reaches it in three ways: directly
     * when its ad is not loaded, and from the ad listener when the ad closes or reports a load
     * failure.
     */
    public void show(){
        // An explicit intent to SHowDataActivity in this app, with this activity as the context.
        Intent intent = new Intent(this,SHowDataActivity.class);
        // Puts the selected country under the key "country". navcountry holds whichever country
        // was tapped last, so a second tap before this runs replaces the first.
        intent.putExtra("country",navcountry);
        // Boolean extra "iscountry", which is always true from this screen.
        intent.putExtra("iscountry",true);
        // This activity is not finished here, so it stays on the back stack and Back returns to
        // the list.
        startActivity(intent);
    }

    // Shows the interstitial if ready, then opens the selected country
    private void showInterstitial() {
        // isLoaded is false while the request started in onCreate is still in flight or has
        // failed. In both cases the user goes straight to the details screen.
        if (mInterstitialAd.isLoaded()) {
            // Displays the interstitial over this activity. Navigation is deferred to the listener
            // attached next.
            mInterstitialAd.show();
            // Attached after show(). Navigation is left to onAdClosed, so the details screen opens
            // only when the user dismisses the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                // Left empty, because the ad has already loaded by the time this listener is set.
                @Override
                public void onAdLoaded() {
                }

                // Opens the details once the ad is dismissed, so the details screen never sits
                // behind the ad.
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Uses the navcountry written by the tap that led here.
                    show();
                }

                // A failure also opens the details, so a tap always ends with the details screen
                // whenever one of these callbacks fires.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Same navigation as on close.
                    show();
                }
            });

        } else {
            // No loaded ad, so the details screen opens at once with no delay.
            show();
        }
    }

    /**
     * Creates and starts loading the tap interstitial once per onCreate. No code here loads it
     * again after it is shown, so later taps rely on isLoaded to choose between the ad and direct
     * navigation.
     */
    private void initAndLoadInterstitialAds() {
        // Fully qualified because the Facebook InterstitialAd import already owns the short name.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The unit id must be set before loadAd.
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        // A plain request with no test device, unlike the banner's request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous. The result is only observed later, through isLoaded in showInterstitial.
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Same steps as initAndLoadInterstitialAds, applied to mInterstitialAd1 with the same unit id
     * resource.
     */
    private void initAndLoadInterstitialAds1() {
        // Replaces any previous mInterstitialAd1 with a new instance.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the asynchronous load for mInterstitialAd1.
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Listener for mInterstitialAd1. It shows the ad when a load completes, and it finishes the
     * activity when the ad closes or a load fails.
     */
    public class myadlis extends AdListener {

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Calls showInterstitial1 on load, which shows the ad if isLoaded is true and finishes
            // the activity otherwise.
            showInterstitial1();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // finish() closes this screen once the ad is dismissed.
            finish();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            // A load failure also closes this screen.
            finish();
        }
    }

    /**
     * Shows mInterstitialAd1 if it is loaded and then attaches myadlis, which finishes the
     * activity on close or failure. Otherwise it finishes the activity at once. Requires
     * initAndLoadInterstitialAds1 to have assigned mInterstitialAd1 first.
     */
    private void showInterstitial1() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
            mInterstitialAd1.setAdListener(new myadlis());
        } else {
            finish();
        }
    }

    /**
     * Facebook counterpart of showInterstitial1. It shows the ad when isAdLoaded is true and
     * finishes the activity when the ad is dismissed. Otherwise it finishes at once. The listener
     * is set after show(), and only the dismissal callback acts.
     */
    private void fbshowInterstitial1() {
        if (fbinterstitialAd1.isAdLoaded()) {
            fbinterstitialAd1.show();
            fbinterstitialAd1.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Closing the ad closes this screen as well.
                    finish();
                }

                // Empty, so an error leaves the activity open.
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        } else {
            finish();
        }
    }


    /**
     * Called only from the delayed runnable in onCreate. loadAd starts the request for the
     * placement given to the constructor, and onDestroy's removeCallbacksAndMessages(null) is what
     * keeps it from running after destroy().
     */
    private void fbinitAndLoadInterstitialAds1() {
        fbinterstitialAd1.loadAd();
    }

    /**
     * The size has to be set before loadAd, so this method computes it first from the live screen
     * width and only then sends the request.
     */
    private void loadBanner() {
        // addTestDevice registers the given device id so that device receives test ads. Other
        // devices get normal ads from the same request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        AdSize adSize = getAdSize();
        // An AdView's size can be set only once. onCreate creates a new AdView each time before
        // calling loadBanner, so this call runs once per view.
        adView.setAdSize(adSize);

        // Asynchronous. No listener is set on the banner, so load results are not handled here.
        adView.loadAd(adRequest);
    }

    // Adaptive banner width in dp, based on the current screen width
    private AdSize getAdSize() {
        // Reads the display's current metrics, so the width reflects the orientation at the moment
        // the activity is created.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Width in physical pixels for the current orientation.
        float widthPixels = outMetrics.widthPixels;
        // Scale factor from dp to pixels for this screen.
        float density = outMetrics.density;

        // Divides and then truncates toward zero. For example, 1080 px at density 2.625 gives
        // 411.43, which the int cast turns into 411.
        int adWidth = (int) (widthPixels / density);

        // Returns an anchored adaptive banner size at that width for the current orientation. The
        // SDK chooses the matching height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
