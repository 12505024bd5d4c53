/*
 * Builds a TournamentEvents group from a tournament-rooted tree. Each child is mapped to an event
 * through LineEventMapper, given the optional category and this tournament's details. The events
 * are then ordered by type, and the tournament's key, name and sort order are copied onto the
 * group.
 */
package pm.tech.sport.directfeed.kit.sports.line.common.mappers

import pm.tech.sport.codegen.TournamentEntity
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.sports.line.TournamentEvents
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament

class TournamentEventsMapper internal constructor(
    private val lineEventMapper: LineEventMapper,
    private val favoriteState: FavoriteState,
) {
    fun map(
        fromTournamentToMarkets: FromParentToChildren,
        lineCategory: LineCategory?,
    ): TournamentEvents {
        // Throws IllegalArgumentException unless the root is a TournamentEntity.
        val tournament = requireNotNull(fromTournamentToMarkets.parent as? TournamentEntity)
        val tournamentKey = tournament.key
        val tournamentName = tournament.value.name
        // A new LineTournament is built for every child, so the favorite lookup runs once per
        // event. Children that map to null are dropped, and Kotlin's sortedBy is stable, so events
        // of equal type keep their input order.
        val events = fromTournamentToMarkets.children.mapNotNull {
            lineEventMapper.map(
                it, lineCategory, LineTournament(
                    key = tournamentKey,
                    name = tournamentName,
                    sortOrder = tournament.value.sortOrder,
                    isFavorite = favoriteState.isTournamentFavorite(tournamentKey.id),
                )
            )
        }.sortedBy { it.type }

        return TournamentEvents(
            key = tournamentKey,
            name = tournamentName,
            events = events,
            sortOrder = tournament.value.sortOrder,
        )
    }
}
