/*
 * Event for a tapped search result, carrying its key and analytic data.
 */
package tech.pm.ams.search.ui.adapter

import pm.tech.sport.codegen.EventKey
import tech.pm.ams.search.data.analytics.entity.EventAnalyticModel

data class OnSearchEventClicked(
    val eventKey: EventKey,
    val eventAnalyticModel: EventAnalyticModel
) : SearchAdapterEvent()
