/*
 * Gson-mapped reply holding a loot box count, null when the field is missing.
 */
package com.tordedor.data.gems.dto

import com.google.gson.annotations.SerializedName

data class LootBoxesCountResponse(
    @SerializedName("loot_boxes_count") val lootBoxesCount: Int? = null
)
