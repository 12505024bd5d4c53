/*
 * Holds one group of games parsed by Gson: an ordering number, a business name and its game
 * entries.
 */
package com.tordedor.data.top.dto.items

import com.google.gson.annotations.SerializedName

data class GamesResponse(
    @SerializedName("groupOrder")
    val groupOrder: Int? = null,
    @SerializedName("businessName")
    val businessName: String? = null,
    @SerializedName("gamesList")
    val gamesList: List<SingleGameResponse>? = null
)
