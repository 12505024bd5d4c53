/*
 * Pairs the line events for the top widget with an optional personalization model id.
 */
package com.tordedor.domain.top.events

import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

data class TopLineEventsDataModel(
    val eventsList: List<LineEvent>,
    val personalizationModel: String? = null // used only for analytics
)
