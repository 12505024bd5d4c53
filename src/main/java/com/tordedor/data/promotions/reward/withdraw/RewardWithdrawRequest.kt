/*
 * Holds one optional Double that Gson maps to the JSON key amount.
 */
package com.tordedor.data.promotions.reward.withdraw

import com.google.gson.annotations.SerializedName

data class RewardWithdrawRequest(
    @SerializedName("amount")
    val amount: Double? = null
)
