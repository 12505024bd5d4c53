/*
 * One tab entry: a tournament's composite key plus its tab title.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.tabs

import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey

data class TournamentUiModel(
    internal val key: PrematchTournamentKey,
    val title: String
)
