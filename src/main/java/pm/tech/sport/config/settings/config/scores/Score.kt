/*
 * Holds a numeric score type with each team's score kept as text.
 */
package pm.tech.sport.config.settings.config.scores

data class Score(
    val type: Long,
    val firstTeam: String,
    val secondTeam: String
)
