/*
 * Builds category logo image URLs from a host and a category code.
 */
package pm.tech.sport.common.ui.line.prematch.categories

import java.util.Locale

class CategoryLogoProvider(private val host: String) {

    /**
     * A null code uses DEF_COUNTRY_CODE, and the whole URL, host included, is lowercased with the
     * US locale.
     */
    fun getCategoryIconUrl(categoryCode: String?): String =
        CATEGORY_LOGO_URL.format(host, categoryCode ?: DEF_COUNTRY_CODE).lowercase(Locale.US)

    companion object {
        private const val CATEGORY_LOGO_URL = "https://%s/category-images/%s.png"
        const val DEF_COUNTRY_CODE = "world"
    }
}
