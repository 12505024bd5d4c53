/*
 * Click payload for a game tile, carrying discovery data, analytics and the tile's section and
 * position indexes.
 */
package com.tordedor.presentation.top.adapters

import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.presentation.top.entity.GameAnalyticsModel

data class GamesViewHolderEvent(
    val discoveryServices: DiscoveryServices,
    val discoveryPath: String,
    val analyticsModel: GameAnalyticsModel,
    val sectionIndex: Int?,
    val positionIndex: Int
)
