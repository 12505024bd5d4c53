/*
 * Gson model holding optional text read from JSON key text.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("text")
    val text: String? = null
)
