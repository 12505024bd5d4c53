/*
 * Matches scoreboard scores against a set of periods and one score type.
 */
package pm.tech.sport.config.settings.config.scores

import pm.tech.sport.codegen.ScoreboardScores

data class ScoreboardEventScoreType(
    val periodIds: List<Long>,
    val eventScoreType: Long,
    val shouldDisplayOnOverview: Boolean,
) {

    /**
     * True only when the period is listed and the period score type equals eventScoreType.
     */
    fun doesCover(scoresType: ScoreboardScores): Boolean {
        return periodIds.contains(scoresType.period) && scoresType.periodScoreType == eventScoreType
    }

    /**
     * Lowest listed period, or 0 when the list is empty; [3, 1] gives 1.
     */
    val startingPeriod: Long
        get() = periodIds.minOrNull() ?: 0
}
