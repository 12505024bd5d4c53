/*
 * Event details for a coefficient click; each field defaults to null and is omitted when null.
 */
package tech.pm.ams.parisearch.data.analytics.entity

data class SearchCoefficientDataAnalyticsModel(
    val eventId: String? = null,
    val eventName: String? = null,
    val sportId: String? = null,
    val eventStage: String? = null,
    val positionIndex: String? = null,
    val requestId: String? = null
)
