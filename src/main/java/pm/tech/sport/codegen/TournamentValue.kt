/*
 * Holds one tournament's sport, category, name, sort order and event counts.
 */
package pm.tech.sport.codegen

data class TournamentValue(
    val sport: String,
    val categoryId: String,
    val name: String,
    val sortOrder: Long,
    val prematchEventsCount: Long,
    val liveEventsCount: Long,
    val topTournamentSortOrder: Long?
)
