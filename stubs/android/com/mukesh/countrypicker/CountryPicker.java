// Stand-in for the country picker library's CountryPicker (com.mukesh.countrypicker is not served
// by any registry here). showDialog lists every ISO 3166 country in a dialog, by name in the
// context's language; a tap hands the country to the listener and closes the dialog. Names and
// codes come from java.util.Locale, currencies from java.util.Currency, dial codes from
// libphonenumber; the flag is a plain placeholder, one of a few framework colours chosen from the
// country code.
package com.mukesh.countrypicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CountryPicker {
    /**
     * Tag of the dialog in the FragmentManager.
     */
    public static final String DIALOG_TAG = "CountryPicker";

    /**
     * Flag colours; the sum of a code's two letters picks one, so most neighbours differ.
     */
    private static final int[] FLAGS = {android.R.color.holo_red_dark, android.R.color.holo_orange_light,
            android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_purple,
            android.R.color.black, android.R.color.darker_gray};

    private final Context context;
    private final OnCountryPickerListener listener;

    private CountryPicker(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        PickerDialog dialog = new PickerDialog();
        dialog.picker = this;
        dialog.show(fragmentManager, DIALOG_TAG);
    }

    /**
     * Every country, sorted by name as the language of the context says it.
     */
    List<Country> countries() {
        Locale language = context.getResources().getConfiguration().getLocales().get(0);
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        Set<String> dialled = phoneNumbers.getSupportedRegions();
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            Locale region = new Locale("", code);
            // regions without a calling code, e.g. Antarctica, are not among libphonenumber's
            int callingCode = dialled.contains(code) ? phoneNumbers.getCountryCodeForRegion(code) : 0;
            countries.add(new Country(code, region.getDisplayCountry(language),
                    callingCode == 0 ? "" : "+" + callingCode, currencyOf(region), FLAGS[(code.charAt(0) + code.charAt(1)) % FLAGS.length]));
        }
        final Collator collator = Collator.getInstance(language);
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return collator.compare(a.getName(), b.getName());
            }
        });
        return countries;
    }

    private static String currencyOf(Locale region) {
        try {
            // null for a region without a currency of its own, e.g. Antarctica
            Currency currency = Currency.getInstance(region);
            return currency == null ? "" : currency.getCurrencyCode();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * The dialog: one row per country, showing its name.
     */
    public static class PickerDialog extends DialogFragment {
        CountryPicker picker;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListView list = new ListView(inflater.getContext());
            list.setAdapter(new ArrayAdapter<Country>(inflater.getContext(), android.R.layout.simple_list_item_1, picker.countries()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView row = (TextView) super.getView(position, convertView, parent);
                    row.setText(getItem(position).getName());
                    return row;
                }
            });
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    picker.listener.onSelectCountry((Country) parent.getItemAtPosition(position));
                    dismiss();
                }
            });
            return list;
        }
    }
}
