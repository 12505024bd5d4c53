/*
 * Outcome id and coefficient text that complete the coefficient-click event.
 */
package tech.pm.ams.parisearch.data.analytics.entity

data class SearchCoefficientValueAnalyticsModel(
    val outcomeId: String? = null,
    val coefficient: String? = null,
)
