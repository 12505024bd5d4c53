/*
 * Gson shape of a bet-placement reply, alongside a bet-type label constant.
 */
package pm.tech.sport.placement.data.rest.pojo

import com.google.gson.annotations.SerializedName

const val GOLD_BET_TYPE = "GoldBet"

/**
 * The reply carries odds as a list and betOdd as one number, and betType is nullable, so it is
 * null when the JSON omits it.
 */
data class PlaceBetBackendResponse(
    @SerializedName("betId")
    val betId: String,

    @SerializedName("odds")
    val odds: List<Double>,

    @SerializedName("betType")
    val betType: List<String>? = null,

    @SerializedName("betOdd")
    val betOdd: Double
)
