/*
 * Holds one statistic of a numeric type, with left and right values as text.
 */
package pm.tech.sport.config.settings.config.scores

data class StatisticsInfo(
    val type: Long,
    val leftValue: String,
    val rightValue: String
)
