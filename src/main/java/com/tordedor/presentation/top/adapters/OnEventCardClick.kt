/*
 * Event-card click event with the event key, analytics model, and section and position indexes.
 */
package com.tordedor.presentation.top.adapters

import com.tordedor.presentation.top.entity.EventAnalyticsModel
import pm.tech.sport.codegen.EventKey

data class OnEventCardClick(
    val eventKey: EventKey,
    val eventAnalyticsModel: EventAnalyticsModel,
    val sectionIndex: Int?,
    val positionIndex: Int
) : EventsAdapterEvent()
