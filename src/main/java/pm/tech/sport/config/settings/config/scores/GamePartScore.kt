/*
 * Pairs a part number with the Score recorded for that part.
 */
package pm.tech.sport.config.settings.config.scores

data class GamePartScore(
    val partNumber: Long,
    val score: Score
)
