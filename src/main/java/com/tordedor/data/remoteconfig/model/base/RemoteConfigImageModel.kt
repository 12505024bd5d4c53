/*
 * Gson model describing a remote-config image by name and relative URL; each field keeps its
 * default, null or false, when the JSON omits it.
 */
package com.tordedor.data.remoteconfig.model.base

import com.google.gson.annotations.SerializedName

data class RemoteConfigImageModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("relativeURL")
    val relativeURL: String? = null,
    @SerializedName("alwaysOriginal")
    val alwaysOriginal: Boolean = false
)
