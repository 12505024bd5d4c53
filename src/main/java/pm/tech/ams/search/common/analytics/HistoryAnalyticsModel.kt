/*
 * Holds a history entry's search term and position for analytics; either may be null.
 */
package pm.tech.ams.search.common.analytics

data class HistoryAnalyticsModel(
    val searchTerm: String? = null,
    val positionIndex: String? = null,
)
