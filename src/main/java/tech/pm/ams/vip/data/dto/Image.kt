/*
 * Gson-read image reference with a name, a relative URL and an alwaysOriginal flag, all nullable.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("alwaysOriginal") val alwaysOriginal: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("relativeURL") val relativeURL: String?
)
