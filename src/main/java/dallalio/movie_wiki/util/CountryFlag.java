/*
 * Turns TMDb language and country codes into flag drawable ids. A language is mapped to a country
 * through LANGUAGE_COUNTRIES, the country's flag comes from the switch, and any unlisted code
 * gives flag_unknown.
 */
package dallalio.movie_wiki.util;

import dallalio.movie_wiki.R;

/**
 * The flag drawables of TMDb's language (ISO 639-1) and country (ISO 3166-1) codes
 */
public class CountryFlag {
    /**
     * Each pair maps a language to the country whose flag shows it, so en shows the GB flag, not
     * the US one.
     */
    private static final String[][] LANGUAGE_COUNTRIES = {{"en", "GB"}, {"fr", "FR"}, {"de", "DE"}, {"es", "ES"},
            {"it", "IT"}, {"ja", "JP"}, {"ko", "KR"}, {"zh", "CN"}, {"ru", "RU"}, {"hi", "IN"}};

    public static int getCorrespondOriginalLanguageFlag(String language) {
        for (String[] languageCountry : LANGUAGE_COUNTRIES) {
            // equalsIgnoreCase is false for null, so a null language ends at flag_unknown.
            if (languageCountry[0].equalsIgnoreCase(language)) {
                return getCorrespondOriginalCountryFlag(languageCountry[1]);
            }
        }
        return R.drawable.flag_unknown;
    }

    public static int getCorrespondOriginalCountryFlag(String country) {
        // Null becomes empty text because switching on a null String throws; toUpperCase lets us
        // match US.
        switch (country == null ? "" : country.toUpperCase()) {
            case "US": return R.drawable.flag_us;
            case "GB": return R.drawable.flag_gb;
            case "CA": return R.drawable.flag_ca;
            case "FR": return R.drawable.flag_fr;
            case "DE": return R.drawable.flag_de;
            case "ES": return R.drawable.flag_es;
            case "IT": return R.drawable.flag_it;
            case "JP": return R.drawable.flag_jp;
            case "KR": return R.drawable.flag_kr;
            case "CN": return R.drawable.flag_cn;
            case "RU": return R.drawable.flag_ru;
            case "IN": return R.drawable.flag_in;
            default: return R.drawable.flag_unknown;
        }
    }
}
