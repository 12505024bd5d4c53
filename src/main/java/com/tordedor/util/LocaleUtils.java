package com.tordedor.util;

import android.content.Context;

import com.renbelor.mvp.model.account.AccountInfo;
import com.renbelor.mvp.model.common.Country;
import com.renbelor.mvp.model.common.Currency;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Language, country and currency names taken from the device's locale.
 */
public class LocaleUtils {

    /** The languages the older server speaks; any other falls back to the first. */
    private static final List<String> LANGUAGES = Arrays.asList("en", "ru", "uk", "ka", "kk");
    /** The least amount a deposit takes, in the account's currency. */
    private static final long MIN_DEPOSIT = 25L;

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /** The device's language when the server speaks it, else "en". */
    public static String getDefaultLanguage(Context context) {
        String language = locale(context).getLanguage();
        return LANGUAGES.contains(language) ? language : LANGUAGES.get(0);
    }

    /** The position of the device's country in the list (by ISO3 code), or null. */
    public static Integer findCountryIndex(Context context, List<Country> countries) {
        String iso3;
        try {
            iso3 = locale(context).getISO3Country();
        } catch (java.util.MissingResourceException e) {
            return null;
        }
        for (int i = 0; i < countries.size(); i++) {
            if (iso3.equalsIgnoreCase(countries.get(i).getISO3())) {
                return i;
            }
        }
        return null;
    }

    /** Every currency code with its full name in the device's language, e.g. "USD" to "US Dollar". */
    public static Map<String, String> getCurrencyFullNames(Context context) {
        Locale locale = locale(context);
        Map<String, String> names = new HashMap<>();
        for (java.util.Currency currency : java.util.Currency.getAvailableCurrencies()) {
            names.put(currency.getCurrencyCode(), currency.getDisplayName(locale));
        }
        return names;
    }

    /** The currency's symbol in the device's language, or its name when it is no ISO code. */
    public static String getCurrencyDisplayName(Context context, Currency currency) {
        if (currency == null || currency.getName() == null) {
            return "";
        }
        try {
            return java.util.Currency.getInstance(currency.getName()).getSymbol(locale(context));
        } catch (IllegalArgumentException e) {
            return currency.getName();
        }
    }

    /** The least deposit with the account's currency, e.g. "25 RUB". */
    public static String getCurrencyStep(AccountInfo accountInfo) {
        Currency currency = accountInfo.getCurrency();
        return currency == null || currency.getName() == null
                ? String.valueOf(MIN_DEPOSIT)
                : MIN_DEPOSIT + " " + currency.getName();
    }
}
