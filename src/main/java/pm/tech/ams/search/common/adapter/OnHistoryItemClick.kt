/*
 * Carries a clicked history entry's text and analytics data to the click callback.
 */
package pm.tech.ams.search.common.adapter

import pm.tech.ams.search.common.analytics.HistoryAnalyticsModel

data class OnHistoryItemClick(
    val text: String,
    val analyticsModel: HistoryAnalyticsModel,
)
