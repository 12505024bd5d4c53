/*
 * Statistic entry holding just the two competitor names as strings.
 */
package pm.tech.sport.common.ui.details.header.models

data class StatisticHeaderUiModel(
    val firstCompetitorName: String,
    val secondCompetitorName: String
) : StatisticUiModel()
