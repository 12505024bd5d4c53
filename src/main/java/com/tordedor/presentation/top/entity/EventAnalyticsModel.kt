/*
 * Immutable event ids, name and stage for analytics; topWidgetModelId may be null.
 */
package com.tordedor.presentation.top.entity

data class EventAnalyticsModel(
    val eventId: String,
    val eventName: String,
    val sportId: String,
    val eventStage: String,
    val topWidgetModelId: String?
)
