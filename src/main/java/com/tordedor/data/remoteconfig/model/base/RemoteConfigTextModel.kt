/*
 * Gson model pairing a text string with an optional nested RemoteConfigTextColorModel, which Gson
 * builds from the "color" object.
 */
package com.tordedor.data.remoteconfig.model.base

import com.google.gson.annotations.SerializedName

data class RemoteConfigTextModel(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("color")
    val color: RemoteConfigTextColorModel? = null
)
