/*
 * Holds a sport's sort position, its prematch and live event counts, and its time filters.
 */
package pm.tech.sport.codegen

data class SportValue (
  val sortOrder: Long,
  val prematchEventsCount: Long,
  val liveEventsCount: Long,
  val possibleTimeFilters: List<PossibleTimeFilters>
)
