/*
 * Casino game kinds; Gson reads and writes each constant under its SerializedName string, such as
 * "slots".
 */
package tech.pm.ams.parisearch.data.rest.entity

import com.google.gson.annotations.SerializedName

enum class GameType {
    @SerializedName("live_casino")
    LIVE_CASINO,

    @SerializedName("slots")
    SLOTS,

    @SerializedName("virtual_sport")
    VIRTUAL_SPORT

}
