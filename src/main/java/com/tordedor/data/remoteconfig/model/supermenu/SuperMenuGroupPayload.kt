/*
 * Extra data for a menu group; its only key is an optional title string.
 */
package com.tordedor.data.remoteconfig.model.supermenu

import com.google.gson.annotations.SerializedName

data class SuperMenuGroupPayload(
    @SerializedName("title") val title: String? = null
)
