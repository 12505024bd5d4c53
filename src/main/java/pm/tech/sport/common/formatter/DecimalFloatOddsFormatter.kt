/*
 * Shows decimal odds with exactly two decimals and a dot separator, or "--" for null.
 */
package pm.tech.sport.common.formatter

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalFloatOddsFormatter : FloatOddsFormatter {
    override fun format(odd: Double?): String {
        if (odd == null) return "--"
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
        val df = DecimalFormat("0.00", decimalFormatSymbols)
        // FLOOR truncates instead of rounding, e.g. 1.999 shows as 1.99.
        df.roundingMode = RoundingMode.FLOOR
        return df.format(odd).replace(",", ".")
    }
}
