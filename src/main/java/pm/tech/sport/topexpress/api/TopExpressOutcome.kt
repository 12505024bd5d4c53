/*
 * Gson model of one outcome within an express. It identifies the event and the line item, and
 * describes the market and outcome by numeric type codes plus lists of string values.
 */
package pm.tech.sport.topexpress.api

import com.google.gson.annotations.SerializedName

data class TopExpressOutcome(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("lineItemId")
    val lineItemId: String,
    @SerializedName("marketType")
    val marketType: Long,
    @SerializedName("period")
    val period: Long,
    @SerializedName("subPeriod")
    val subPeriod: Long?,
    @SerializedName("resultKind")
    val resultKind: Long,
    @SerializedName("marketValues")
    val marketValues: List<String>,
    @SerializedName("outcomeType")
    val outcomeType: Long,
    @SerializedName("outcomeValues")
    val outcomeValues: List<String>,
)
