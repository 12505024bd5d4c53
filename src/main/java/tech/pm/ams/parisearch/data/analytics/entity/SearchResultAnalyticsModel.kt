/*
 * Fields describing a clicked search result; every field is optional and, when null, is not
 * logged.
 */
package tech.pm.ams.parisearch.data.analytics.entity

data class SearchResultAnalyticsModel(
    val categoryName: String? = null,
    val eventName: String? = null,
    val positionIndex: String? = null,
    val eventStage: String? = null,
    val resultItemType: String? = null,
    val resultItemId: String? = null,
    val requestId: String? = null
)
