/*
 * Over-ask state of a bet: a status and a counter offer, both nullable and without defaults.
 */
package pm.tech.sport.history.history.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pm.tech.sport.overask.rest.data.OverAskStatus

data class OverAskData(
    @SerializedName("status")
    val status: OverAskStatus?,

    @SerializedName("counterOffer")
    val counterOffer: OverAskDataCounterOffer?
) : Serializable
