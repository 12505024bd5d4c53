/*
 * Builds the full mini scoreboard for a live event: the match total plus up to two secondary
 * columns. The first column is the last entry of scoreboardScores, labelled with its part number.
 * The second column is the current point titled with pointsTitle when it exists. Otherwise it is
 * the part before the last, titled by that part's number. Each column joins its two team scores
 * with a newline and is marked visible only when both scores are non-empty.
 */
package pm.tech.sport.common.ui.line.scoreboards

import com.tordedor.ui.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.ui.line.events.models.FullMiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.MiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.settings.config.scores.GamePartScore
import pm.tech.sport.config.settings.config.scores.Score
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreData
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class FullMiniScoreboardMapper(
    resourcesRepository: ResourcesRepository,
    sportConfigRepository: SportConfigRepository
) {

    /**
     * Returns the entry before the last, or null for lists of size 0 or 1. For a size of 3, it
     * returns index 1.
     */
    private fun List<GamePartScore>.previousToLast(): GamePartScore? {
        return if (lastIndex > 0) this[lastIndex - 1] else null
    }

    private fun getFirstNonMainScoreToShow(scoreData: ScoreData): GamePartScore? {
        return scoreData.scoreboardScores?.lastOrNull()
    }

    /**
     * The current point wins over the earlier part. getSecondNonMainTitle checks the same
     * condition in the same order, so the title always labels the score that is shown.
     */
    private fun getSecondNonMainScoreToShow(scoreData: ScoreData): Score? {
        return scoreData.currentPoint
            ?: scoreData.scoreboardScores?.previousToLast()?.score
    }

    private fun getSecondNonMainTitle(scoreData: ScoreData): String {
        return if (scoreData.currentPoint != null) {
            pointsTitle
        } else {
            scoreData.scoreboardScores?.previousToLast()?.partNumber?.toString() ?: ""
        }
    }

    /**
     * The config translation is used first, with the bundled string resource as the fallback. It
     * is resolved once, at construction.
     */
    private val pointsTitle = sportConfigRepository.getTranslation(P_TRANSLATION_KEY)
        ?: resourcesRepository.getString(R.string.p)

    fun map(lineEvent: LineEvent): MiniScoreboardUiModel {
        val scoreData = lineEvent.scoreData

        val firstNonMainScoreToShow = getFirstNonMainScoreToShow(scoreData)
        val secondNonMainScoreToShow = getSecondNonMainScoreToShow(scoreData)

        // A missing total is shown as "0" to "0", so the main scoreboard always has values.
        val mainScoreboard = TotalScoreboardUiModel(
            firstTotalScore = scoreData.score?.firstTeam ?: "0",
            secondTotalScore = scoreData.score?.secondTeam ?: "0",
        )

        val secondaryFirstTeamScore = firstNonMainScoreToShow?.score?.firstTeam
        val secondaryTeamByFirstScore = firstNonMainScoreToShow?.score?.secondTeam

        val additionalFirstScore = secondNonMainScoreToShow?.firstTeam
        val additionalSecondTeamScore = secondNonMainScoreToShow?.secondTeam

        val secondaryScoreNumber = firstNonMainScoreToShow?.partNumber.toString()

        // The merged text is built even when it will be hidden; the visibility flag decides
        // whether it is shown.
        val firstSecondaryScoreMerged =
            "${secondaryFirstTeamScore}\n${secondaryTeamByFirstScore}"
        val isFirstSecondaryScoreVisible = !secondaryFirstTeamScore.isNullOrEmpty()
                && !secondaryTeamByFirstScore.isNullOrEmpty()

        val secondSecondaryScoreMerged =
            "${additionalFirstScore}\n${additionalSecondTeamScore}"
        val isSecondSecondaryScoreVisible = !additionalFirstScore.isNullOrEmpty()
                && !additionalSecondTeamScore.isNullOrEmpty()

        return FullMiniScoreboardUiModel(
            mainScoreboard,
            secondaryScoreNumber,
            firstSecondaryScoreMerged,
            isFirstSecondaryScoreVisible,
            getSecondNonMainTitle(scoreData),
            secondSecondaryScoreMerged,
            isSecondSecondaryScoreVisible
        )
    }

    private companion object {
        @Deprecated("Will be replaced with in-app translation.")
        const val P_TRANSLATION_KEY = "p"
    }
}
