/*
 * Turns a category's tournament entities into tab models, each keyed by tournament, category and
 * sport keys.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.tabs

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import pm.tech.sport.tools.DebugMode

class TournamentUiMapper {
    fun map(sportKey: SportKey, categoryKey: CategoryKey, tournaments: List<Tournament>) = tournaments.map {
        TournamentUiModel(
            PrematchTournamentKey(
                it.key,
                categoryKey,
                sportKey,
            ),
            it.name + (if (DebugMode.isDebug()) " sortOrder = ${it.position}" else "")
        )
    }
}
