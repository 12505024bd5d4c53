/*
 * Holds the payload Gson reads from a card's "data" object: an event id, header, icon, content,
 * buttons and url, any of which may be null.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("eventId")
    val eventId: String? = null,

    @SerializedName("header")
    val header: CardHeaderResponse? = null,

    @SerializedName("icon")
    val icon: CardIconResponse? = null,

    @SerializedName("content")
    val content: CardContentResponse? = null,

    @SerializedName("buttons")
    val buttons: ButtonsListResponse? = null,

    @SerializedName("url")
    val url: String? = null
)
