/*
 * Request body whose JSON keys come from the @SerializedName values, so renaming a Kotlin property
 * keeps the wire format unchanged; the overask key is spelled isOverask, and betType is a bare
 * Int.
 */
package pm.tech.sport.placement.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class PlaceBetRequest(
    @SerializedName("externalKeys") val externalKeys: List<ExternalKey>,
    @SerializedName("betType") val betType: Int,
    @SerializedName("amount") val amount: Double,
    @SerializedName("oddsChangePolicy") val oddsChangePolicy: Int,
    @SerializedName("systemSize") val systemSize: Int? = null,
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("isOverask") val isOverask: Boolean = false
)
