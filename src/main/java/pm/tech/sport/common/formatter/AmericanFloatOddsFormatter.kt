/*
 * Converts decimal odds to American odds as text with two decimals, or "--" for null.
 */
package pm.tech.sport.common.formatter

import java.util.Locale

class AmericanFloatOddsFormatter : FloatOddsFormatter {

    companion object {
        @Deprecated("")
        private const val AMERICAN_ODD = 100.0
    }

    override fun format(odd: Double?): String {
        if (odd == null) return "--"

        // Example: 2.5 gives (2.5 - 1) * 100 = 150.00, and 1.5 gives -100 / 0.5 = -200.00.
        val result: Double = if (odd >= 2) {
            (odd - 1) * AMERICAN_ODD
        } else {
            -AMERICAN_ODD / (odd - 1)
        }

        return String.format(Locale.US, "%.2f", result).replace(",", ".")

    }
}
