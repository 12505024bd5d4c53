/*
 * Gson model holding two color strings, normal and highlighted, each null when absent.
 */
package tech.pm.ams.common.config

import com.google.gson.annotations.SerializedName

class RemoteConfigTextColorModel(
    @SerializedName("normal") val normal: String? = null,
    @SerializedName("highlighted") val highlighted: String? = null,
)
