/*
 * Gson-mapped region record; every field is nullable with a null default, so absent JSON keys
 * leave it null.
 */
package tech.pm.apm.core.common.data.model

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("macroRegion")
    val macroRegion: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("country")
    val country: String? = null
)
