/*
 * Holds a card header's text with its text and background colours, each null when the JSON omits
 * it.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class CardHeaderResponse(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
)
