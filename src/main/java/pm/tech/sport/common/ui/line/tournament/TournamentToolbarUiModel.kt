/*
 * Holds the tournament name and sport colour integer for the toolbar.
 */
package pm.tech.sport.common.ui.line.tournament

data class TournamentToolbarUiModel(
    val name: String,
    val color: Int,
)
