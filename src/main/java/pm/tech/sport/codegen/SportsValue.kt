/*
 * Holds a sport's sort order, prematch and live event counts, and time filters.
 */
package pm.tech.sport.codegen

data class SportsValue(
    val sortOrder: Long,
    val prematchEventsCount: Long,
    val liveEventsCount: Long,
    val possibleTimeFilters: List<ValuePossibleTimeFilters>
)
