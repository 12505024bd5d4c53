/*
 * Adapter event for a more-events click, carrying the sport id, its analytics model and a nullable
 * section index.
 */
package com.tordedor.presentation.top.adapters

import com.tordedor.presentation.top.entity.MoreEventsAnalyticsModel

data class OnMoreEventsClick(
    val sportId: String,
    val analyticsModel: MoreEventsAnalyticsModel,
    val sectionIndex: Int?
) : EventsAdapterEvent()
