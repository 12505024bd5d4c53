package pm.tech.sport.common.formatter

import java.math.BigDecimal
import java.math.RoundingMode

class FractionalFloatOddsFormatter : FloatOddsFormatter {
    override fun format(odd: Double?): String {
        if (odd == null) return "--"

        // The odd in hundredths minus 100, e.g. 2.5 gives 150, meaning 150/100 before reduction.
        // valueOf reads the odd as written (3.2, not the binary 3.2000000000000001776...), which
        // the ceiling below would otherwise turn into 321.
        val numerator = BigDecimal.valueOf(odd)
            .movePointRight(2)
            .setScale(0, RoundingMode.CEILING)
            .longValueExact() - 100
        val denominator = 100

        val preferredValues = listOf(1, 2, 4, 5, 10, 20, 25, 50, 100)

        // We need to find the maximum gcd out of preferred values
        val gcd = preferredValues.reversed().firstOrNull {
            (numerator) % it == 0L
        } ?: 1

        // The largest preferred divisor is used, e.g. 150/100 divided by 50 gives "3/2".
        return "${numerator / gcd}/${denominator / gcd}"
    }
}
