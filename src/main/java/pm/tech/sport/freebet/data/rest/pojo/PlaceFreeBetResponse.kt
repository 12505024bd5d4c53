/*
 * Gson model of the reply to a free bet placement, giving the new bet's id, date and odds.
 */
package pm.tech.sport.freebet.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class PlaceFreeBetResponse(
    @SerializedName("betDate") val betDate: String,
    @SerializedName("betId") val betId: String,
    @SerializedName("odds") val odds: List<Double>,
    @SerializedName("betType") val betType: List<String>? = null,
    @SerializedName("betOdd") val betOdd: Double
)
