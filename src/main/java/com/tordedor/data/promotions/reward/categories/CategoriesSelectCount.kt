/*
 * Holds a pair of from and to bounds read by Gson; either stays null when absent.
 */
package com.tordedor.data.promotions.reward.categories

import com.google.gson.annotations.SerializedName

data class CategoriesSelectCount(
    @SerializedName("from")
    val from: Int? = null,
    @SerializedName("to")
    val to: Int? = null
)
