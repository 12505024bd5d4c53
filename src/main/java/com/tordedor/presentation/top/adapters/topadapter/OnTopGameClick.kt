/*
 * Wraps a click in a casino games list as an event of the games block.
 */
package com.tordedor.presentation.top.adapters.topadapter

import com.tordedor.presentation.top.adapters.GamesViewHolderEvent

internal data class OnTopGameClick(
    val gamesViewHolderEvent: GamesViewHolderEvent
) : TopGamesViewHolderEvent()
