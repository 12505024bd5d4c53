/*
 * One block of a menu group: an optional block type and its rows, as read by Gson.
 */
package com.tordedor.data.remoteconfig.model.supermenu

import com.google.gson.annotations.SerializedName

data class SuperMenuBlock(
    @SerializedName("id") val id: SuperMenuBlockType? = null,
    @SerializedName("rows") val rows: List<SuperMenuSubItem>
)
