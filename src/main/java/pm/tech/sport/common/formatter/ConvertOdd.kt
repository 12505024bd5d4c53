/*
 * Turns odds stored in hundredths into a decimal, e.g. 250 becomes 2.5.
 */
package pm.tech.sport.common.formatter

fun convertOdd(odd: Long) = odd / 100.0

@JvmName("convertOddOf")
fun Long.convertOdd() = convertOdd(this)
