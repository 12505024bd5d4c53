/*
 * Carries one category's cashback within a history month: its amount and percentage, each null
 * when the key is absent.
 */
package com.tordedor.data.promotions.reward.history

import com.google.gson.annotations.SerializedName

data class SportAggregationsItem(

    @field:SerializedName("cashbackAmount")
    val cashbackAmount: Float? = null,

    @field:SerializedName("category")
    val category: String? = null,

    @field:SerializedName("cashbackPercentage")
    val cashbackPercentage: Double? = null

)
