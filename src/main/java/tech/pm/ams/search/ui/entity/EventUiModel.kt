/*
 * Pairs an event's display model with the analytics data recorded for it, as one search row.
 */
package tech.pm.ams.search.ui.entity

import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import tech.pm.ams.search.data.analytics.entity.EventAnalyticModel

data class EventUiModel(
    val eventOverviewUiModel: EventOverviewUiModel,
    val eventAnalyticModel: EventAnalyticModel,
) : SearchItemUiModel()
