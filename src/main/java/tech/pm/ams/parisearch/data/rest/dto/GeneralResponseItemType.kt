/*
 * Two item kinds, each read by Gson from the JSON string in its SerializedName annotation.
 */
package tech.pm.ams.parisearch.data.rest.dto

import com.google.gson.annotations.SerializedName

enum class GeneralResponseItemType {
    @SerializedName("GameEvent")
    GAME_EVENT,
    @SerializedName("Casino")
    CASINO
}
