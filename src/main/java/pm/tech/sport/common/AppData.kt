/*
 * Holds the brand and supplier functions; currency is fetched once on first read, language and
 * user id on every read.
 */
package pm.tech.sport.common

import com.tordedor.pmcommon.integration.CurrencyData

data class AppData(
    val brand: String,
    private val getCurrency: () -> CurrencyData,
    private val getLanguage: () -> String,
    val getUserId: () -> String
) {
    val currency by lazy {
        getCurrency()
    }
    val language: String get() = getLanguage()

    val userID: String get() = getUserId()
}
