/*
 * One row of the tournament filter list: its full key, title and checked state.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey

internal data class TournamentFilterUiModel(
    val key: PrematchTournamentKey,
    val title: String,
    val isSelected: Boolean
)
