/*
 * Picks the registration's default currency from the device's country and gives the app's
 * currencies their names. The SIM's country, else the default locale's, is looked up in a table of
 * two-letter country codes. convertToMap names each AppCurrency ISO code in the context's first
 * locale.
 */
package com.tordedor.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.tordedor.BuildConfig
import com.tordedor.pmcommon.integration.Currency as AppCurrency
import java.util.Locale
import tech.pm.apm.core.common.data.model.Currency

/** The registration's currency choices by the device's country. */
object LocaleUtils {

    /**
     * Keys are upper-case ISO 3166 alpha-2 codes, which match the uppercased lookup below.
     */
    private val currencyIdByCountry = mapOf(
        "UA" to AppCurrency.UAH.id,
        "RU" to AppCurrency.RUBL.id,
        "BY" to AppCurrency.RUBL_BY.id,
        "KZ" to AppCurrency.TENGE.id,
        "MD" to AppCurrency.LEI.id,
        "TJ" to AppCurrency.SOMONI.id,
        "KG" to AppCurrency.SOM.id,
        "GE" to AppCurrency.LARI.id,
        "AM" to AppCurrency.DRAM.id,
        "AZ" to AppCurrency.MANAT_AZN.id,
        "TZ" to AppCurrency.TANZANIAN_SHILLING.id,
        "UZ" to AppCurrency.UZS.id
    )

    /** The currency id of the SIM's (else the locale's) country; the build's default currency elsewhere. */
    @JvmStatic
    fun getRegistrationDefaultCurrencyIdByCountry(context: Context?): Int {
        // A null context or a missing service leaves the manager null, so the default locale's
        // country is used instead.
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val country = telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
        return currencyIdByCountry[country.uppercase(Locale.ROOT)] ?: BuildConfig.DEFAULT_CURRENCY.id
    }

    @JvmStatic
    fun getCurrencyById(currencies: List<Currency>, id: Int): Currency? = currencies.find { it.id == id }

    /** Each ISO currency code the app knows, with its name in the app's language. */
    @JvmStatic
    fun convertToMap(context: Context?): Map<String, String> {
        val locale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
        return AppCurrency.values().mapNotNull { currency ->
            try {
                // getInstance throws IllegalArgumentException for a code outside ISO 4217;
                // catching it drops only that entry rather than the whole map.
                currency.isoCode to java.util.Currency.getInstance(currency.isoCode).getDisplayName(locale)
            } catch (e: IllegalArgumentException) {
                null
            }
        }.toMap()
    }
}
