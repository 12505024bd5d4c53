/*
 * Turns a category's tournaments into filter rows, one per tournament and in input order, each
 * with a full key built from the tournament key plus the given sport and category keys.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import pm.tech.sport.tools.DebugMode

internal class TournamentFilterUiMapper {

    fun map(
        sportKey: SportKey,
        categoryKey: CategoryKey,
        tournaments: List<Tournament>,
        selectedTournaments: List<TournamentKey>
    ): List<TournamentFilterUiModel> {
        // In debug mode the title gets the position appended, e.g. "Cup sortOrder = 3"; a row is
        // selected when its tournament key appears in selectedTournaments.
        return tournaments.map { tournament ->
            TournamentFilterUiModel(
                PrematchTournamentKey(
                    tournament.key,
                    categoryKey,
                    sportKey
                ),
                tournament.name + if (DebugMode.isDebug()) {
                    " sortOrder = ${tournament.position}"
                } else {
                    ""
                },
                selectedTournaments.contains(tournament.key)
            )
        }
    }
}
