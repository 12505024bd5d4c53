/*
 * Bundles what a live scoreboard header displays: the teams, a title, a list of score items, a
 * total score model and one color resource per side.
 */
package pm.tech.sport.common.ui.details.header.models

import pm.tech.sport.common.ui.line.events.models.ScoreboardItemUiModel
import pm.tech.sport.common.ui.line.events.models.TeamsModel
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel

data class ScoreboardLiveHeaderMainContentUiModel(
    val teamsModel: TeamsModel,
    val headerTitle: String,
    val scores: List<ScoreboardItemUiModel>,
    val totalScoreboardUiModel: TotalScoreboardUiModel,
    val firstTeamColorRes: Int,
    val secondTeamColorRes: Int
) : HeaderMainContentUiModel()
