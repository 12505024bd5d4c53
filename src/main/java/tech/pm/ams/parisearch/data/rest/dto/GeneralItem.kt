/*
 * Gson-mapped entry that pairs one result item with its item type and an integer score; all three
 * fields are nullable.
 */
package tech.pm.ams.parisearch.data.rest.dto

import com.google.gson.annotations.SerializedName

data class GeneralItem(
    @SerializedName("item")
    val item: ResponseItem? = null,
    @SerializedName("itemType")
    val itemType: GeneralResponseItemType? = null,
    @SerializedName("score")
    val score: Int? = null
)
