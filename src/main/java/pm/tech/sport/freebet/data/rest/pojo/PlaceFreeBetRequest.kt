/*
 * Gson serializes this request body to place a bet with the free bet identified by freebetId on
 * the outcomes in externalKeys.
 */
package pm.tech.sport.freebet.data.rest.pojo

import com.google.gson.annotations.SerializedName
import pm.tech.sport.placement.data.rest.pojo.ExternalKey

data class PlaceFreeBetRequest(
    @SerializedName("externalKeys") val externalKeys: List<ExternalKey>,
    @SerializedName("freebetId") val freebetId: String,
    @SerializedName("betType") val betType: Int,
    @SerializedName("oddsChangePolicy") val oddsChangePolicy: Int,
    @SerializedName("systemSize") val systemSize: Int? = null
)
