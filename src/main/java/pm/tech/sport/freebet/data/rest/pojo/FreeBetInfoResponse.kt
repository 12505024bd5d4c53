/*
 * Gson fills each property from the JSON key in its @SerializedName; the nullable restrictions
 * (minimal odd, sports, tournaments, bet types, line type) stay null when the key is missing.
 */
package pm.tech.sport.freebet.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class FreeBetInfoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("minimalBetOdd") val minimalBetOdd: Double? = null,
    @SerializedName("expireDate") val expireDate: String,
    @SerializedName("sportTypeKeys") val sports: List<String>? = null,
    @SerializedName("tournaments") val tournaments: List<String>? = null,
    @SerializedName("betTypes") val betTypes: List<String>? = null,
    @SerializedName("lineType") val lineTypes: String? = null
)
