/*
 * Number-to-text helpers fixed to US symbols with a dot separator; a null input gives an empty
 * string.
 */
package pm.tech.sport.common.formatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal fun formatAmount(input: Double?): String {
    if (input == null) return ""
    val decimalSymbol = DecimalFormatSymbols.getInstance(Locale.US)
    decimalSymbol.decimalSeparator = '.'
    // "#.##" keeps at most two decimals and drops trailing zeros, so 2.50 shows as 2.5 and 3.0 as
    // 3.
    val decimalFormat = DecimalFormat("#.##", decimalSymbol)
    return decimalFormat.format(input)
}

internal fun formatFractionalAmount(input: Double?): String {
    if (input == null) return ""
    val decimalSymbol = DecimalFormatSymbols.getInstance(Locale.US)
    decimalSymbol.decimalSeparator = '.'
    val decimalFormat = DecimalFormat("0.00", decimalSymbol)
    return decimalFormat.format(input)
}

internal fun formatOdd(input: Double): String =
    String.format(Locale.US, "%.2f", input).replace(',', '.')

/**
 * Going through the Float's string keeps its short decimal form, so 1.1f gives 1.1 rather than
 * 1.100000023841858.
 */
internal fun formatResultOdd(input: Float): Double = input.toString().toDouble()
