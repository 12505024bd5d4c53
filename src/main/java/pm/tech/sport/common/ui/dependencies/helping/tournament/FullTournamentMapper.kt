/*
 * Turns tournament-with-category pairs into FullTournamentInfo values, asking TournamentMapper to
 * build each display name from the category and tournament.
 */
package pm.tech.sport.common.ui.dependencies.helping.tournament

import pm.tech.sport.common.ui.line.live.mappers.TournamentMapper
import pm.tech.sport.directfeed.kit.sports.external.TournamentWithCategory

class FullTournamentMapper(
    private val tournamentMapper: TournamentMapper,
) {
    /**
     * Maps one-to-one and keeps input order; an empty list gives an empty list.
     */
    fun map(tournaments: List<TournamentWithCategory>): List<FullTournamentInfo> =
        tournaments.map {
            FullTournamentInfo(
                tournament = it.tournament,
                category = it.category,
                fullFormattedName = tournamentMapper.buildTournamentName(it.category, it.tournament)
            )
        }

}
