/*
 * Tournament details in which only topTournamentSortOrder may be null.
 */
package pm.tech.sport.codegen

data class TournamentsValue(
    val sport: String,
    val categoryId: String,
    val name: String,
    val sortOrder: Long,
    val prematchEventsCount: Long,
    val liveEventsCount: Long,
    val topTournamentSortOrder: Long?
)
