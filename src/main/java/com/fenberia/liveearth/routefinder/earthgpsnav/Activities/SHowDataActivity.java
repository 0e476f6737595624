/*
 * Fills one shared layout from a single intent extra. onCreate looks up every view, reads
 * "iscountry" to decide which type the "country" extra holds, and hands it to showCountry or
 * showPlace. showCountry fills every row, while showPlace hides the countryDetails block and fills
 * only the image, name and coordinates. A missing extra skips both, leaving the layout as
 * inflated.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.liveearth.routefinder.earthgpsnav.CountryInfo;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject;

/**
 * Details of one item, passed as the "country" extra. With "iscountry" true it is a CountryInfo
 * and every country field is shown; otherwise it is an atlasobject (a wonder, river, airport or
 * famous place) and only its name, picture and position are shown.
 */
public class SHowDataActivity extends AppCompatActivity {
    ImageView ivImage;
    TextView tvName, tvCapital, tvArea, tvPopulation, tvGovernment, tvMotto, tvAnthem, tvLanguages,
            tvCurrency, tvBorders, tvLatLng;
    /**
     * Parent of the country-only rows; hiding it removes all of them at once.
     */
    LinearLayout countryDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_data);

        ivImage = findViewById(R.id.ivImage);
        tvName = findViewById(R.id.tvName);
        tvCapital = findViewById(R.id.tvCapital);
        tvArea = findViewById(R.id.tvArea);
        tvPopulation = findViewById(R.id.tvPopulation);
        tvGovernment = findViewById(R.id.tvGovernment);
        tvMotto = findViewById(R.id.tvMotto);
        tvAnthem = findViewById(R.id.tvAnthem);
        tvLanguages = findViewById(R.id.tvLanguages);
        tvCurrency = findViewById(R.id.tvCurrency);
        tvBorders = findViewById(R.id.tvBorders);
        tvLatLng = findViewById(R.id.tvLatLng);
        countryDetails = findViewById(R.id.countryDetails);

        // HighestAdapter opens this screen with no "country" extra, so a missing item leaves the
        // screen empty.
        if (getIntent().getBooleanExtra("iscountry", false)) {
            CountryInfo countryInfo = (CountryInfo) getIntent().getSerializableExtra("country");
            if (countryInfo != null) {
                showCountry(countryInfo);
            }
        } else {
            atlasobject place = (atlasobject) getIntent().getSerializableExtra("country");
            if (place != null) {
                showPlace(place);
            }
        }
    }

    private void showCountry(CountryInfo countryInfo) {
        // Each row uses a format string resource with the value as its argument, so the label
        // wording lives in the strings and only the value comes from the object.
        ivImage.setImageResource(countryInfo.getImage());
        tvName.setText(countryInfo.getName());
        tvCapital.setText(getString(R.string.show_capital, countryInfo.getCapital()));
        tvArea.setText(getString(R.string.show_area, countryInfo.getArea()));
        tvPopulation.setText(getString(R.string.show_population, countryInfo.getPopulation()));
        tvGovernment.setText(getString(R.string.show_government, countryInfo.getGovernment()));
        tvMotto.setText(getString(R.string.show_motto, countryInfo.getMotto()));
        tvAnthem.setText(getString(R.string.show_anthem, countryInfo.getNationalAnthem()));
        tvLanguages.setText(getString(R.string.show_languages, countryInfo.getOfficialLanguages()));
        tvCurrency.setText(getString(R.string.show_currency, countryInfo.getCurrency()));
        tvBorders.setText(getString(R.string.show_borders, countryInfo.getBorders()));
        // Latitude and longitude go as two arguments into one format string, the same one
        // showPlace uses.
        tvLatLng.setText(getString(R.string.show_lat_lng, countryInfo.getLat(), countryInfo.getLng()));
    }

    private void showPlace(atlasobject place) {
        // A place has none of the country fields, so their rows are hidden.
        countryDetails.setVisibility(View.GONE);
        ivImage.setImageResource(place.getImage());
        tvName.setText(place.getName());
        tvLatLng.setText(getString(R.string.show_lat_lng, place.getLat(), place.getLng()));
    }
}
