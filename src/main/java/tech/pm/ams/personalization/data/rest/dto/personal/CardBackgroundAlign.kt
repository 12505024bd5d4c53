/*
 * Gson maps the JSON strings "left" and "right" to these two constants.
 */
package tech.pm.ams.personalization.data.rest.dto.personal

import com.google.gson.annotations.SerializedName

enum class CardBackgroundAlign {

    @SerializedName("left")
    LEFT,

    @SerializedName("right")
    RIGHT,
}
