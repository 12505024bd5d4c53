/*
 * Holds the program details nested in a reward status, each field nullable so absent JSON keys
 * stay null.
 */
package com.tordedor.data.promotions.reward.status

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Properties(

    @field:SerializedName("isWithdrawalAllowed")
    val isWithdrawalAllowed: Boolean? = null,

    @field:SerializedName("programType")
    val programType: RewardStatusResponse.RewardProgramType? = null,

    @field:SerializedName("programTypeId")
    val programTypeId: Int? = null,

    @field:SerializedName("bonusAmmount")
    val bonusAmmount: Double? = null,

    @field:SerializedName("validTill")
    val validTill: DateTime? = null,

    @field:SerializedName("categories")
    val categories: Map<String, Float>? = null
)
