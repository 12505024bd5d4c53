/*
 * Statistic row pairing a title with left and right display strings.
 */
package pm.tech.sport.common.ui.details.header.models

data class StatisticItemUiModel(
    val title: String,
    val leftValue: String,
    val rightValue: String
) : StatisticUiModel()
