/*
 * Names a card icon by id together with its icon colour, accent colour and background opacity, all
 * read by Gson as strings and null when absent.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class CardIconResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("iconColor")
    val iconColor: String? = null,
    @SerializedName("accentColor")
    val accentColor: String? = null,
    @SerializedName("backgroundOpacity")
    val backgroundOpacity: String? = null,
)
