/*
 * Gson-read title text paired with an optional Color for its display.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class ColoredTitle(
    @SerializedName("color") val color: Color?,
    @SerializedName("text") val text: String?
)
