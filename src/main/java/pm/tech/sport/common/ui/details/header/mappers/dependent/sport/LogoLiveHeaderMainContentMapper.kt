/*
 * Builds the live logo header from three parts: the logo team models, the total score and an
 * optional bracketed first-period score. A missing side of the total becomes "0". The period text
 * appears only once the stage is above 1. At stage 1, or with no first-time score, it is an empty
 * string.
 */
package pm.tech.sport.common.ui.details.header.mappers.dependent.sport

import pm.tech.sport.common.ui.details.header.models.LogoLiveHeaderMainContentUiModel
import pm.tech.sport.common.ui.line.events.mappers.TeamMapper
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

class LogoLiveHeaderMainContentMapper(
    private val teamMapper: TeamMapper
) {

    private companion object {
        const val DEFAULT_SCORE = "0"
    }

    fun map(eventDetails: EventDetails): LogoLiveHeaderMainContentUiModel {
        val totalScore = eventDetails.scoreData.score
        val firstTeam = totalScore?.firstTeam ?: DEFAULT_SCORE
        // Reads the score again rather than reusing totalScore; the value is the same.
        val secondTeam = eventDetails.scoreData.score?.secondTeam ?: DEFAULT_SCORE

        val currentPeriodScore = eventDetails.scoreData.firstTimeScore

        val matchScore = TotalScoreboardUiModel(
            firstTeam,
            secondTeam
        )

        // With stage 2 and a first-time score of 1 and 0 this yields "(1:0)"; at stage 1 it yields
        // "".
        val periodScoreInfo = currentPeriodScore?.let {
            if (eventDetails.stage > 1) "(${it.firstTeam}:${it.secondTeam})" else ""
        } ?: ""

        val teams = teamMapper.map(eventDetails.sport, eventDetails.participants, TeamModelType.LOGO_TEAM)
        return LogoLiveHeaderMainContentUiModel(teams, matchScore, periodScoreInfo)
    }
}
