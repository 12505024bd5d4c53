/*
 * Request body that Gson serializes to accept a reward, carrying the program type and selected
 * categories; Gson omits null fields by default.
 */
package com.tordedor.data.promotions.reward.accept

import com.google.gson.annotations.SerializedName
import com.tordedor.data.promotions.reward.status.RewardStatusResponse

data class RewardAcceptRequest(
    @SerializedName("programType")
    val programType: RewardStatusResponse.RewardProgramType? = null,
    @SerializedName("selectedCategories")
    val selectedCategories: List<String>? = null
)
