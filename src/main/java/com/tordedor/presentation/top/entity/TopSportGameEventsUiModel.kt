package com.tordedor.presentation.top.entity

import pm.tech.sport.common.SportOverviewUiModel

/**
 * Sport game events ui model
 *
 * @property sportEventOverviewUiModel sport overview
 * @property isFutureEventsButtonVisible future event button state
 * @property gameEvents list of games
 * @property analyticsModel data for analytics
 */
data class TopSportGameEventsUiModel(
  val sportEventOverviewUiModel: SportOverviewUiModel,
  val isFutureEventsButtonVisible: Boolean,
  val gameEvents: Collection<Any>,
  val analyticsModel: MoreEventsAnalyticsModel
) :
  TopUiModel()
