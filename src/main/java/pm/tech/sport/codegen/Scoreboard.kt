/*
 * Immutable scoreboard data: stage, scores and server are required, and the rest are optional.
 */
package pm.tech.sport.codegen

data class Scoreboard(
    val stage: Long,
    val subStage: Long?,
    val timer: ScoreboardTimer?,
    val scores: List<ScoreboardScores>,
    val note: String?,
    val server: Server,
    val serverNumber: Long?
)
