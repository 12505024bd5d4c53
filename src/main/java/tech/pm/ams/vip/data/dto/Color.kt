/*
 * Gson-read color holding one string value from the JSON key normal.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("normal") val normal: String?
)
