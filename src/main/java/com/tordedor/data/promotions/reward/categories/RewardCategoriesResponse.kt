/*
 * Holds a Gson-parsed from/to count and a map from category strings to Double values; both stay
 * null when absent.
 */
package com.tordedor.data.promotions.reward.categories

import com.google.gson.annotations.SerializedName

data class RewardCategoriesResponse(
    @SerializedName("categoriesSelectCount")
    val categoriesSelectCount: CategoriesSelectCount? = null,
    @SerializedName("categories")
    val categories: Map<String, Double>? = null
)
