/*
 * Contract for turning a decimal odd, possibly null, into display text.
 */
package pm.tech.sport.common.formatter

interface FloatOddsFormatter {
    fun format(odd: Double?): String
}
