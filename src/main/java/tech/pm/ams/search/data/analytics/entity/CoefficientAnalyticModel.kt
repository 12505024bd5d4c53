/*
 * Carries the outcome and odd that are sent with a coefficient click.
 */
package tech.pm.ams.search.data.analytics.entity

public data class CoefficientAnalyticModel(
    val outcomeId: String,
    val odd: Double?,
)
