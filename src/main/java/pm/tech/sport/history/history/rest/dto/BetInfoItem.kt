/*
 * Holds one bet selection from the bet history response, which Gson fills from JSON by the
 * SerializedName keys.
 */
package pm.tech.sport.history.history.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every property is nullable with a null default, so a missing key leaves null; Serializable holds
 * because nested Tournament and Date serialize too.
 */
data class BetInfoItem(
    @SerializedName("odd") val odd: Double? = null,
    @SerializedName("sportKind") val sportKind: String? = null,
    @SerializedName("tournament") val tournament: Tournament? = null,
    @SerializedName("marketName") val marketName: String? = null,
    @SerializedName("outcomeName") val outcomeName: String? = null,
    @SerializedName("gameStart") val gameStart: Date? = null,
    @SerializedName("competitorNames") val competitorNames: List<String>? = null,
    @SerializedName("statisticsPrefix") val statisticsPrefix: Int? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("eventName") val eventName: List<String>? = null,
    @SerializedName("state") val state: Int? = null,
    @SerializedName("result") val result: String? = null
) : Serializable
