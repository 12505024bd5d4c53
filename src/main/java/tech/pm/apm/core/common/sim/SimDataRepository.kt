/*
 * Builds the SIM's country data: the telephony service's SIM country ISO, uppercased, plus the
 * first field of the matching CountryCodes entry. No service or no country gives NoSimData.
 */
package tech.pm.apm.core.common.sim

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import javax.inject.Inject
import tech.pm.apm.core.R

class SimDataRepository @Inject constructor(private val context: Context) {

    fun getSimData(): SimDataModel {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            ?: return NoSimData
        val countryId = telephonyManager.simCountryIso.orEmpty().uppercase(Locale.ROOT)
        if (countryId.isEmpty()) return NoSimData
        // Each entry is "<dialing code>,<ISO 3166 alpha-2>"
        val zipCode = context.resources.getStringArray(R.array.CountryCodes)
            .map { it.split(",") }
            .find { it.size == 2 && it[1].trim() == countryId }
            ?.get(0)?.trim()
            .orEmpty()
        // With no matching entry zipCode is empty, but the country model is still returned.
        return CountrySimDataModel(countryId, zipCode)
    }
}
