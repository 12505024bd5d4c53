/*
 * Pairs a history entry's display text with its analytics model.
 */
package pm.tech.ams.search.common.entity

import pm.tech.ams.search.common.analytics.HistoryAnalyticsModel

data class HistoryUiModel(
    val text: String,
    val analyticsModel: HistoryAnalyticsModel
)
