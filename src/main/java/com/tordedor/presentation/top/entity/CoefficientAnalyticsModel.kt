/*
 * Holds a tapped selection's key as outcomeId and its odd, which may be null.
 */
package com.tordedor.presentation.top.entity

data class CoefficientAnalyticsModel(
    val outcomeId: String,
    val odd: Double?
)
