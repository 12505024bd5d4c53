/*
 * One remote-config banner entry, pairing a language with an image path read from JSON "imageUrl".
 */
package tech.pm.apm.core.auth.common.data

import com.google.gson.annotations.SerializedName

data class BannerConfigData(
    @SerializedName("language")
    val language: String = "",
    @SerializedName("imageUrl")
    val url: String = ""
)
