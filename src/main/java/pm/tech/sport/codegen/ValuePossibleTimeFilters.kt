/*
 * Holds two required Long values, fromInHours and toInHours.
 */
package pm.tech.sport.codegen

data class ValuePossibleTimeFilters(
    val fromInHours: Long,
    val toInHours: Long
)
