/*
 * Rounds to a given number of decimals using half-even rounding on the exact binary value; the
 * Float overload widens to Double first.
 */
package pm.tech.sport.common.formatter

import java.math.BigDecimal

@Suppress("EXPERIMENTAL_API_USAGE")
internal fun Double.round(numberOfDigitsAfterDecimalPoint: Int): Double =
    BigDecimal(this)
        .setScale(numberOfDigitsAfterDecimalPoint, BigDecimal.ROUND_HALF_EVEN)
        .toDouble()

internal fun Float.round(numberOfDigitsAfterDecimalPoint: Int): Double =
    toDouble().round(numberOfDigitsAfterDecimalPoint)
