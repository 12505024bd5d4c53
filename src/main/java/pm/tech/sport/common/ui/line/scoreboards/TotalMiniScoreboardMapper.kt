package pm.tech.sport.common.ui.line.scoreboards

import pm.tech.sport.common.ui.line.events.models.MiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.NoMiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel
import pm.tech.sport.config.settings.config.markets.LiveLayoutOverview
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

/**
 * Maps data for mini-scoreboard in liveline event card.
 *
 * If the event has a score, it is displayed as a total.
 * Without a score: if [LiveLayoutOverview.TOTAL] then zero scores are displayed,
 * otherwise [NoMiniScoreboardUiModel].
 */
class TotalMiniScoreboardMapper {

    fun map(event: LineEvent): MiniScoreboardUiModel {
        val score = event.scoreData.score

        return if (score == null) {
            // Only the TOTAL layout shows a placeholder 0:0. Every other layout gets no
            // mini-scoreboard at all.
            if (event.sport.data.liveLayoutOverview == LiveLayoutOverview.TOTAL) {
                TotalScoreboardUiModel(firstTotalScore = "0", secondTotalScore = "0")
            } else {
                NoMiniScoreboardUiModel
            }
        } else {
            // Existing score strings are passed through unchanged, without the "0" defaulting used
            // above.
            TotalScoreboardUiModel(
                firstTotalScore = score.firstTeam,
                secondTotalScore = score.secondTeam
            )
        }
    }
}
