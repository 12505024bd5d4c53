/*
 * Wraps a TopEventsViewHolderEvent so that it travels as a TopAdapterEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

internal data class OnGameEventsEvent(
    val topEventsViewHolderEvent: TopEventsViewHolderEvent
) : TopAdapterEvent()
