/*
 * Event for a tapped outcome, pairing the event's analytic data with the tapped coefficient.
 */
package tech.pm.ams.search.ui.adapter

import tech.pm.ams.search.data.analytics.entity.CoefficientAnalyticModel
import tech.pm.ams.search.data.analytics.entity.EventAnalyticModel

data class OnSearchCoefficientClicked(
    val eventAnalyticModel: EventAnalyticModel,
    val coefficientAnalyticModel: CoefficientAnalyticModel
) : SearchAdapterEvent()
