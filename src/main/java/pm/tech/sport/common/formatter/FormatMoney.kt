/*
 * Formats money with two decimals and a dot separator, and can append a currency's ISO code after
 * a space, e.g. "12.50 EUR".
 */
package pm.tech.sport.common.formatter

import java.util.Locale
import pm.tech.sport.common.SportCurrencyInfo

fun String.addCurrencyToEnd(currency: SportCurrencyInfo): String =
    "$this ${currency.isoCode}"

fun formatMoney(value: Double): String =
    String.format(Locale.US, "%.2f", value).replace(',', '.')

fun formatMoney(value: Float): String {
    return formatMoney(
        value.toDouble()
    )
}
