/*
 * Holds one country's data for phone input: ISO3 code, name, dialing code and flag URL.
 */
package tech.pm.apm.core.views.inputforms

data class PhoneCountryUiModel(val iso3: String, val name: String, val countryCode: String, val flagUrl: String)
