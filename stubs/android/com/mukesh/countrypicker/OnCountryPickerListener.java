// Stand-in for the country picker library's listener (com.mukesh.countrypicker is not served by
// any registry here).
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
