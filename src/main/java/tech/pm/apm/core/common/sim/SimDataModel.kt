package tech.pm.apm.core.common.sim

/**
 * Country data read from the SIM card, or NoSimData.
 */
sealed class SimDataModel

object NoSimData : SimDataModel()

/**
 * countryZipCode is the dialing code of the SIM's country, empty when the country is not listed.
 */
data class CountrySimDataModel(
    val countryId: String,
    val countryZipCode: String
) : SimDataModel()
