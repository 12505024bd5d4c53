/*
 * Wraps an EventsAdapterEvent so that it can be passed on as a TopEventsViewHolderEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

import com.tordedor.presentation.top.adapters.EventsAdapterEvent

internal data class OnEventsAdapterEvent(
    val eventsAdapterEvent: EventsAdapterEvent
) : TopEventsViewHolderEvent()
