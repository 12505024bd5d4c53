/*
 * Lists the card types Gson reads from a card's JSON "type" string.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

/**
 * analyticsId equals each constant's serialized name.
 */
enum class CardTypeEnum(val analyticsId: String) {
    @SerializedName("event")
    EVENT("event"),

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("image")
    IMAGE("image")
}
