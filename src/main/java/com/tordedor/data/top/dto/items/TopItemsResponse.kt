/*
 * Root payload: an A/B test label plus game groups keyed by string.
 */
package com.tordedor.data.top.dto.items

import com.google.gson.annotations.SerializedName

data class TopItemsResponse(
    @SerializedName("abTestLabel")
    val abTestLabel: String? = null,
    @SerializedName("games")
    val games: HashMap<String, GamesResponse>? = null
)
