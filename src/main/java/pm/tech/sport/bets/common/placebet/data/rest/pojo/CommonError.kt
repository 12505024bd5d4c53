/*
 * Holds the common part of a place-bet error response, which Gson fills from the JSON keys named
 * in each SerializedName. Only code has no default. Every other field defaults to null, so a
 * caller reading a limit or amount must handle null when the key is absent.
 */
package pm.tech.sport.bets.common.placebet.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class CommonError(
    @SerializedName("code") val code: Int,
    @SerializedName("minBetSum") val minBetSum: Float? = null,
    @SerializedName("maxBetSum") val maxBetSum: Double? = null,
    @SerializedName("overaskBetAmount") val overaskBetAmount: Double? = null,
    @SerializedName("partialOveraskAmount") val partialOveraskAmount: Double? = null,
    @SerializedName("minSize") val minSize: Int? = null,
    @SerializedName("maxSize") val maxSize: Int? = null,
    @SerializedName("eventStage") val eventStage: String? = null,
    @SerializedName("betType") val betType: String? = null,
    @SerializedName("subcode") val subcode: Int? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("minimalBetOdd") val minimalBetOdd: Double? = null,
)
