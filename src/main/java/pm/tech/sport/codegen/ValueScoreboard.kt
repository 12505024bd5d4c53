/*
 * Holds one scoreboard snapshot, in which stage, scores and server are non-null and the rest
 * nullable.
 */
package pm.tech.sport.codegen

data class ValueScoreboard(
    val stage: Long,
    val subStage: Long?,
    val timer: ScoreboardTimer?,
    val scores: List<ScoreboardScores>,
    val note: String?,
    val server: Server,
    val serverNumber: Long?
)
