/*
 * Pairs an event's tournament and overview display models with its analytics model and its sport
 * analytics position.
 */
package com.tordedor.presentation.top.entity

import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel

data class TopEventOverviewUiModel(
    val eventTournamentUiModel: EventTournamentUiModel,
    val eventOverviewUiModel: EventOverviewUiModel,
    val sportAnalyticsPosition: Int,
    val eventAnalyticsModel: EventAnalyticsModel
)
