/*
 * Reads the SIM country ISO and maps it to a zip code from a bundled string array, returning
 * NoSimData when the lookup cannot start.
 */
package com.tordedor.data.sim

import android.content.Context
import android.telephony.TelephonyManager
import com.tordedor.R
import java.util.Locale
import javax.inject.Inject

class SimDataRepository @Inject constructor(private val context: Context) {

    fun getSimData(): SimDataModel {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
                as TelephonyManager? ?: return NoSimData

        // Locale.ROOT upper-casing turns, for example, "us" into "US" whatever the device
        // language.
        val countryId = telephonyManager.simCountryIso.toUpperCase(Locale.ROOT)
        if (countryId.isEmpty()) return NoSimData
        // Each entry is "<zip code>,<country ISO>"; an unmatched country gives an empty zip code
        val zipCode = context.resources.getStringArray(R.array.CountryCodes).find {
            // Both sides are trimmed before comparing, so padding around the ISO in an entry still
            // matches.
            val g = it.split(",".toRegex()).toTypedArray()
            g[1].trim { c -> c <= ' ' } == countryId.trim { c -> c <= ' ' }
        }?.split(",".toRegex())?.get(0).orEmpty()

        return CountrySimDataModel(countryId, zipCode)
    }
}
