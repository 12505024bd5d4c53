/*
 * Gson-mapped status result; the status and any counter-offer amount may each be null.
 */
package pm.tech.sport.overask.rest.data

import com.google.gson.annotations.SerializedName

data class OverAskStatusInfo(
    @SerializedName("status") val status: OverAskStatus?,
    @SerializedName("counterOfferAmount") val counterOfferAmount: Double?
)
