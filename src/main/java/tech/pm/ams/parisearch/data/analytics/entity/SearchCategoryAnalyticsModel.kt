/*
 * Optional category name and position string logged when a search category is clicked.
 */
package tech.pm.ams.parisearch.data.analytics.entity

data class SearchCategoryAnalyticsModel(
    val name: String? = null,
    val positionIndex: String? = null
)
