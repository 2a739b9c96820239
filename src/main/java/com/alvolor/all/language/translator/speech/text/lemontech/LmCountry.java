package com.alvolor.all.language.translator.speech.text.lemontech;

/**
 * One language as the picker lists it: its display name and its language code.
 */
public class LmCountry {
    String countryName;
    String countryCode;

    public LmCountry(String countryName, String countryCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
