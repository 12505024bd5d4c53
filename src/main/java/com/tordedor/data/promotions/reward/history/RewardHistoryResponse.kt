/*
 * Wraps the list of monthly entries in a reward history response.
 */
package com.tordedor.data.promotions.reward.history

import com.google.gson.annotations.SerializedName

data class RewardHistoryResponse(

    @field:SerializedName("history")
    val history: List<HistoryItem>? = null
)
