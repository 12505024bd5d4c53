/*
 * Gson model holding the normal and highlighted color strings, each left null when absent from the
 * JSON.
 */
package com.tordedor.data.remoteconfig.model.base

import com.google.gson.annotations.SerializedName

data class RemoteConfigTextColorModel(
    @SerializedName("normal")
    val normal: String? = null,
    @SerializedName("highlighted")
    val highlighted: String? = null
)
