/*
 * Holds one month of reward history parsed from JSON by Gson, reusing the status program-type enum
 * so both responses accept the same type strings.
 */
package com.tordedor.data.promotions.reward.history

import com.google.gson.annotations.SerializedName
import com.tordedor.data.promotions.reward.status.RewardStatusResponse
import java.util.Date

data class HistoryItem(

    @field:SerializedName("month")
    val month: Date,
    @field:SerializedName("withdrawalAmount")
    val withdrawalAmount: Float? = null,

    @field:SerializedName("sportAggregations")
    val sportAggregations: List<SportAggregationsItem>? = null,

    @field:SerializedName("programType")
    val programType: RewardStatusResponse.RewardProgramType? = null

)
