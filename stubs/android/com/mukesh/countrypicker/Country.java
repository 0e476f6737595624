// Stand-in for the country picker library's Country (com.mukesh.countrypicker is not served by any
// registry here). The values come from java.util.Locale and Currency and from libphonenumber; see
// CountryPicker.
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;
    private final String dialCode;
    private final String currency;
    private final int flag;

    Country(String code, String name, String dialCode, String currency, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.currency = currency;
        this.flag = flag;
    }

    /**
     * ISO 3166 alpha-2 code, upper case, e.g. "JP".
     */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * "+" and the calling code, e.g. "+81"; empty when the country has none.
     */
    public String getDialCode() {
        return dialCode;
    }

    /**
     * ISO 4217 code, e.g. "JPY"; empty when the country has none.
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Drawable resource of the flag: here a plain colour placeholder, chosen from the code.
     */
    public int getFlag() {
        return flag;
    }
}
