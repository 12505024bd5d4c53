/*
 * Carries a click on an event's coefficient as an adapter event, with both analytics models, a
 * nullable section index and a position.
 */
package com.tordedor.presentation.top.adapters

import com.tordedor.presentation.top.entity.CoefficientAnalyticsModel
import com.tordedor.presentation.top.entity.EventAnalyticsModel

data class OnEventCoefficientClick(
    val eventAnalyticsModel: EventAnalyticsModel,
    val coefficientAnalyticsModel: CoefficientAnalyticsModel,
    val sectionIndex: Int?,
    val positionIndex: Int
) : EventsAdapterEvent()
