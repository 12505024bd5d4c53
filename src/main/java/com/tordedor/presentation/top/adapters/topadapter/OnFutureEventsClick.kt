/*
 * Click on a sport's future events, carrying its analytics model and a section index that may be
 * null.
 */
package com.tordedor.presentation.top.adapters.topadapter

import com.tordedor.presentation.top.entity.MoreEventsAnalyticsModel

internal data class OnFutureEventsClick(
    val sportId: String,
    val analyticsModel: MoreEventsAnalyticsModel,
    val sectionIndex: Int?
) : TopEventsViewHolderEvent()
