/*
 * Models the reward status JSON, with nested enums for its string-valued fields.
 */
package com.tordedor.data.promotions.reward.status

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RewardStatusResponse(

    @field:SerializedName("isAvailable")
    val isAvailable: Boolean? = null,

    @field:SerializedName("state")
    val state: RewardStatus? = null,

    @field:SerializedName("properties")
    val properties: Properties? = null,

    @field:SerializedName("categoriesDate")
    val categoriesDate: Date? = null

)
{
    /**
     * Gson reads "Pending" or "Active"; any other string leaves the field null.
     */
    enum class RewardStatus {
        @SerializedName("Pending") PENDING,
        @SerializedName("Active")  ACTIVE
    }

    /**
     * Also used by HistoryItem and Properties for their programType.
     */
    enum class RewardProgramType {
        @SerializedName("Profit")   PROFIT,
        @SerializedName("Turnover") TURNOVER
    }
}
