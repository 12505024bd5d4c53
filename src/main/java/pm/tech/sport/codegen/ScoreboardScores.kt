/*
 * Holds one score entry of a scoreboard; only subPeriod may be null.
 */
package pm.tech.sport.codegen

data class ScoreboardScores(

    val periodScoreType: Long,

    val period: Long,

    val subPeriod: Long?,

    val score: String,

    val isRemoved: Boolean
)
