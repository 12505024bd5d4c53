/*
 * Wraps a TopGamesViewHolderEvent so that it travels as a TopAdapterEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

internal data class OnGamesEvent(
    val topGamesViewHolderEvent: TopGamesViewHolderEvent
) : TopAdapterEvent()
