/*
 * Live main content for the header, holding the teams, the total scoreboard and the score1stTime
 * text in an immutable data class.
 */
package pm.tech.sport.common.ui.details.header.models

import pm.tech.sport.common.ui.line.events.models.TeamsModel
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel

data class LogoLiveHeaderMainContentUiModel(
        val teamsModel: TeamsModel,
        val scoreboard: TotalScoreboardUiModel,
        val score1stTime: String
) : HeaderMainContentUiModel()
