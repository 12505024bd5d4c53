/*
 * Gson model describing a remote-config image by name and relative URL, with an alwaysOriginal
 * flag that defaults to false.
 */
package tech.pm.ams.common.config

import com.google.gson.annotations.SerializedName

class RemoteConfigImageModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("relativeURL") val relativeURL: String? = null,
    @SerializedName("alwaysOriginal") val alwaysOriginal: Boolean = false,
)
