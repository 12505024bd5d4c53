package com.tordedor.presentation.top.entity

/**
 * Model for more top events in analytics
 */
data class MoreEventsAnalyticsModel(
    val sportId: String,
    val sportName: String
)
