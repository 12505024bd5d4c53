/*
 * Pairs a tournament with its category and a formatted name string kept alongside both.
 */
package pm.tech.sport.common.ui.dependencies.helping.tournament

import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Category
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament

data class FullTournamentInfo(
    val tournament: Tournament,
    val category: Category,
    val fullFormattedName: String,
)
