/*
 * Carries a card's title and subtitle text with their colours, plus a background colour and a
 * nested background image object, all read by Gson.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON leaves that field null.
 */
data class CardContentResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleColor")
    val titleColor: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("subTitleColor")
    val subTitleColor: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("backgroundImage")
    val backgroundImage: CardBackgroundImageResponse? = null,
)
