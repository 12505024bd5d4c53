/*
 * Converts decimal odds to Hong Kong style by subtracting one, so 2.50 becomes "1.50"; a null odd
 * gives "--".
 */
package pm.tech.sport.common.formatter

import java.util.Locale

class HongKongFloatOddsFormatter : FloatOddsFormatter {
    override fun format(odd: Double?) : String =
        odd?.let { String.format(Locale.US, "%.2f", it - HONG_KONG_ODD).replace(",", ".") } ?: "--"

    private companion object{
        private const val HONG_KONG_ODD: Double = 1.0
    }
}
