/*
 * Holds one button read by Gson from JSON: its label, text and background colours, and link, each
 * left null when its key is absent.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class ButtonResponse(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
