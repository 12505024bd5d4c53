/*
 * Describes a card's background image as read by Gson, with its address, a fullscreen flag, an
 * alignment and a content width. An align string other than "left" or "right" is read as null.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

data class CardBackgroundImageResponse(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isFullscreen")
    val isFullscreen: Boolean? = null,
    @SerializedName("align")
    val align: CardBackgroundAlign? = null,
    @SerializedName("contentWidth")
    val contentWidth: Int? = null,
)
