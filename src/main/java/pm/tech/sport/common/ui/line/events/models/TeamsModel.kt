/*
 * Pairs the first and second team; either side may be null.
 */
package pm.tech.sport.common.ui.line.events.models

data class TeamsModel(
    val firstTeam: TeamUiModel?,
    val secondTeam: TeamUiModel?,
)
