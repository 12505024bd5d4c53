/*
 * Builds a country flag image URL from the current base URL and a country code.
 */
package tech.pm.apm.core.common

import java.util.Locale
import javax.inject.Inject
import tech.pm.apm.core.ApmComponent

/**
 * Provides resources for country flags.
 */
class CountryFlagProvider @Inject constructor() {

    fun getFlagIconUrl(countryCode: String?): String {
        // A null code falls back to "world", and the whole string, base URL included, is
        // lowercased, so "UA" ends in category-images/ua.png.
        return "%s/category-images/%s.png".format(ApmComponent.baseUrl.invoke(), countryCode ?: DEF_COUNTRY_CODE)
            .lowercase(Locale.US)
    }

    companion object {
        const val DEF_COUNTRY_CODE = "world"
    }
}
