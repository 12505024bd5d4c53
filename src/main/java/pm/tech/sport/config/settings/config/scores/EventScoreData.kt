/*
 * Builds display scores from a list of scoreboard score entries, using the configured score types
 * and period ids. Each public getter drops null and removed entries first, and yields null or an
 * empty list when the input or the config it needs is missing. Entries split on "-" into two
 * sides, and scoreboard rows become GamePartScore with renumbered periods.
 */
package pm.tech.sport.config.settings.config.scores

import pm.tech.sport.codegen.ScoreboardScores

data class EventScoreData(
    val totalScore: EventScoreTypeToPeriod? = null,
    val scoreboard: ScoreboardEventScoreType? = null,
    val firstTimeScore: EventScoreTypeToPeriod? = null,
    val currentPointType: Long? = null,
    val additionalType: Long? = null,
    val breakStages: List<Long>? = emptyList(),
) {
    /**
     * A null breakStages reads as an empty list.
     */
    val breaks get() = breakStages ?: emptyList()

    /**
     * Period ids are tried in their configured order: with periodIds [9, 1] and live entries only
     * for period 1, period 1's entry is returned.
     */
    fun getEventScore(scores: List<ScoreboardScores>?): Score? {
        val scs = scores ?: return null
        val tsc = totalScore ?: return null
        return tsc.periodIds
            .firstOrNull { period -> scs.notRemovedScores().any { it.period == period && it.periodScoreType == tsc.eventScoreType } }
            ?.let { period ->
                scs.notRemovedScores()
                    .firstOrNull { it.period == period && it.periodScoreType == tsc.eventScoreType }
            }
            ?.turnToScore()
    }

    /**
     * Same lookup as getEventScore, using firstTimeScore.
     */
    fun getFirstTimeScore(scores: List<ScoreboardScores>?): Score? {
        val scs = scores ?: return null
        val tsc = firstTimeScore ?: return null
        return tsc.periodIds
            .firstOrNull { period -> scs.notRemovedScores().any { it.period == period && it.periodScoreType == tsc.eventScoreType } }
            ?.let { period ->
                scs.notRemovedScores()
                    .firstOrNull { it.period == period && it.periodScoreType == tsc.eventScoreType }
            }
            ?.turnToScore()
    }

    /**
     * Picks the highest period among live currentPointType entries whose period is in the
     * scoreboard's periodIds.
     */
    fun getCurrentPoint(scores: List<ScoreboardScores>?): Score? {
        val scs = scores ?: return null
        val score = scoreboard ?: return null
        val pson = score.periodIds
        val scoT = currentPointType ?: return null

        return scs.notRemovedScores()
            .filter { it.periodScoreType == scoT && pson.contains(it.period) }
            .maxByOrNull { it.period }
            ?.turnToScore()
    }

    fun getScoreboardScores(scores: List<ScoreboardScores>?): List<GamePartScore> {
        val scs = scores ?: return emptyList()
        val sb = scoreboard ?: return emptyList()

        // Rows are sorted by ascending period regardless of input order.
        return scs.notRemovedScores()
            .filter { sb.doesCover(it) }
            .sortedBy { it.period }
            .let { scores ->
                if (additionalType == null) {
                    scores.map { sc -> sc.turnToGamePartScore() }
                } else {
                    // All live entries are passed, not just the covered rows, for the
                    // additional-type lookup.
                    scores.map { sc -> sc.turnToCricketGamePartScore(scs.notRemovedScores()) }
                }
            }
    }

    /**
     * Expects "a-b"; an entry without "-" makes it[1] throw.
     */
    private fun ScoreboardScores.turnToScore() =
        this.splitScore().let { Score(this.periodScoreType, it[0], it[1]) }

    /**
     * With startingPeriod 5, period 6 becomes part 2.
     */
    private fun ScoreboardScores.turnToGamePartScore(): GamePartScore =
        this.splitScore().let { GamePartScore(
            this.period - ((scoreboard?.let { it.startingPeriod - 1 }) ?: 0),
            Score(this.periodScoreType, it[0], it[1])
        )}

    // Appends the additional-type score of the same period after a slash to each side.
    private fun ScoreboardScores.turnToCricketGamePartScore(allScores: List<ScoreboardScores>): GamePartScore {
        // For example "120-95" with an additional "3-5" gives "120/3" and "95/5"; without a match
        // both sides stay unchanged.
        val cricketScores = this.splitScore()
        val additionalScores = allScores
            .firstOrNull { sc -> additionalType != null && sc.periodScoreType == additionalType && sc.period == this.period }
            ?.splitScore()
        return GamePartScore(
            this.period - ((scoreboard?.let { it.startingPeriod - 1 }) ?: 0),
            Score(this.periodScoreType,
                cricketScores[0] + (additionalScores?.getOrNull(0)?.let { "/$it" } ?: ""),
                cricketScores[1] + (additionalScores?.getOrNull(1)?.let { "/$it" } ?: ""),
            )
        )
    }
}
