/*
 * Gson data model pairing an optional text with its optional color pair.
 */
package tech.pm.ams.common.config

import com.google.gson.annotations.SerializedName

data class RemoteConfigTextModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("color") val color: RemoteConfigTextColorModel? = null,
)
