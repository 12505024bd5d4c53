/*
 * Holds a category's layout settings as nested in its config JSON.
 */
package tech.pm.ams.parisearch.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when its key is absent.
 */
data class PariSearchCategoryLayout(
    @SerializedName("type") val layoutType: PariSearchCategoryLayoutType? = null,
    @SerializedName("spanCount") val spanCount: Int? = null
)
