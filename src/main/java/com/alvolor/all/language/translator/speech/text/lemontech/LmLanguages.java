/*
 * Lazily builds and serves a map from the language codes used by LmCountry entries to the
 * two-letter country codes that LmLanguageAdapter passes to a FlagImageView. getCountryCodes fills
 * the map on first use and returns the same shared instance afterwards. A caller that edits the
 * returned map therefore changes it for every later lookup.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import java.util.HashMap;

public class LmLanguages {

    /**
     * Null until the first getCountryCodes call builds it.
     */
    static HashMap<String, String> countryCodes;

    /**
     * Replaces the field with a fresh map each time it runs, so calling it directly discards any
     * changes made to the old one.
     */
    public static void loadList() {
        countryCodes = new HashMap<>();
        // Keys are matched exactly and case-sensitively, and several keys share one value, so
        // "eu", "ca", "gl" and "es" all get the "ES" flag.
        countryCodes.put("af", "NA");
        countryCodes.put("sq", "AL");
        countryCodes.put("ar", "EG");
        countryCodes.put("az", "AZ");
        countryCodes.put("eu", "ES");
        countryCodes.put("bn", "BD");
        countryCodes.put("be", "BY");
        countryCodes.put("bg", "BG");
        countryCodes.put("ca", "ES");
        countryCodes.put("zh", "CN");
        // Region-specific keys such as "zh-TW" are separate entries, so "zh-TW" yields "TW" while
        // "zh" yields "CN".
        countryCodes.put("zh-TW", "TW");
        countryCodes.put("hr", "HR");
        countryCodes.put("cs", "CZ");
        countryCodes.put("da", "DK");
        countryCodes.put("nl", "SR");
        countryCodes.put("en", "US");
        countryCodes.put("am", "ET");
        countryCodes.put("bs", "ME");
        countryCodes.put("ceb", "PH");
        countryCodes.put("ny", "MW");
        countryCodes.put("co", "FR");
        countryCodes.put("et", "EE");
        countryCodes.put("tl", "PH");
        countryCodes.put("fi", "FI");
        countryCodes.put("fr", "FR");
        countryCodes.put("fy", "NL");
        countryCodes.put("gl", "ES");
        countryCodes.put("ka", "GE");
        countryCodes.put("de", "DE");
        countryCodes.put("el", "GR");
        countryCodes.put("gu", "IN");
        countryCodes.put("ht", "HT");
        countryCodes.put("ha", "NG");
        countryCodes.put("haw", "US");
        countryCodes.put("iw", "IL");
        countryCodes.put("hi", "IN");
        countryCodes.put("hmn", "CN");
        countryCodes.put("hu", "HU");
        countryCodes.put("is", "IS");
        countryCodes.put("ig", "NG");
        countryCodes.put("id", "ID");
        countryCodes.put("ga", "IE");
        countryCodes.put("it", "IT");
        countryCodes.put("ja", "JP");
        countryCodes.put("jw", "ID");
        countryCodes.put("kn", "IN");
        countryCodes.put("kk", "KZ");
        countryCodes.put("km", "KH");
        countryCodes.put("ko", "KR");
        countryCodes.put("ku", "IQ");
        countryCodes.put("ky", "KG");
        countryCodes.put("lo", "LA");
        countryCodes.put("la", "IT");
        countryCodes.put("lv", "LV");
        countryCodes.put("lt", "LT");
        countryCodes.put("lb", "LU");
        countryCodes.put("mk", "MK");
        countryCodes.put("mg", "MG");
        countryCodes.put("ms", "MY");
        countryCodes.put("ml", "IN");
        countryCodes.put("mt", "MT");
        countryCodes.put("mi", "NZ");
        countryCodes.put("mr", "IN");
        countryCodes.put("mn", "MN");
        countryCodes.put("my", "MM");
        countryCodes.put("ne", "NP");
        countryCodes.put("no", "NO");
        countryCodes.put("ps", "PK");
        countryCodes.put("fa", "IR");
        countryCodes.put("pl", "PL");
        countryCodes.put("pt", "PT");
        countryCodes.put("pa", "PK");
        countryCodes.put("ro", "RO");
        countryCodes.put("ru", "RU");
        countryCodes.put("sm", "WS");
        countryCodes.put("gd", "GB");
        countryCodes.put("sr", "ME");
        countryCodes.put("st", "ZA");
        countryCodes.put("sn", "ZW");
        countryCodes.put("sd", "PK");
        countryCodes.put("si", "LK");
        countryCodes.put("sk", "SK");
        countryCodes.put("sl", "SI");
        countryCodes.put("so", "SO");
        countryCodes.put("es", "ES");
        countryCodes.put("su", "ID");
        countryCodes.put("sw", "KE");
        countryCodes.put("sv", "SE");
        countryCodes.put("tg", "TJ");
        countryCodes.put("ta", "IN");
        countryCodes.put("te", "IN");
        countryCodes.put("th", "TH");
        countryCodes.put("tr", "TR");
        countryCodes.put("uk", "UA");
        countryCodes.put("ur", "PK");
        countryCodes.put("uz", "UZ");
        countryCodes.put("vi", "VN");
        countryCodes.put("cy", "GB");
        countryCodes.put("xh", "ZA");
        countryCodes.put("yi", "GB");
        countryCodes.put("yo", "ZA");
        // This key is upper case, so a lookup with "za" would not find it.
        countryCodes.put("ZA", "ZA");
        countryCodes.put("zu", "ZA");

    }


    /**
     * Builds the map only while the field is still null, so after the first call every lookup
     * reuses it. The adapter still checks for a null map and for missing keys before using a
     * value.
     */
    public static HashMap<String, String> getCountryCodes() {
        if (countryCodes == null) {
            loadList();
        }
        return countryCodes;
    }
}
