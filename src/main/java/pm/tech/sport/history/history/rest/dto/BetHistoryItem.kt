/*
 * Holds one bet from the bet history JSON as decoded by Gson, where each SerializedName ties a
 * JSON key to a property, several under other names: kind becomes betKind, kBonus becomes
 * bonusType, items becomes betItems and vip becomes overAskInfo.
 */
package pm.tech.sport.history.history.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and keys
 * missing from the JSON then keep their defaults: null, or false for the two cash-out and free-bet
 * flags. Java serialization of an instance also needs each nested BetInfoItem and OverAskData to
 * be serializable.
 */
data class BetHistoryItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("globalId") val globalId: Int? = null,
    @SerializedName("kind") val betKind: Int? = null,
    @SerializedName("createdOn") val createdOn: Date? = null,
    @SerializedName("state") val betState: Int? = null,
    @SerializedName("betSum") val betSum: Double? = null,
    @SerializedName("odd") val odd: Double? = null,
    @SerializedName("profit") val profit: Double? = null,
    @SerializedName("denominator") val denominator: Int? = null,
    @SerializedName("isLive") val isLive: Boolean? = null,
    @SerializedName("isCashout") val isCashOut: Boolean? = null,
    @SerializedName("items") val betItems: List<BetInfoItem>? = null,
    @SerializedName("kBonus") val bonusType: Float? = null,
    @SerializedName("cashOutPerformedCoefficient") val cashOutPerformedCoefficient: String? = null,
    @SerializedName("externalKey") val externalKey: String? = null,
    @SerializedName("cashOutKey") val cashOutKey: String? = null,
    @SerializedName("cashOutAmount") val cashOutAmount: Double? = null,
    @SerializedName("cashOutCoefficient") val cashOutCoefficient: Double? = null,
    @SerializedName("isCashoutInProgress") val isCashoutInProgress: Boolean = false,
    @SerializedName("isFreebet") val isFreeBet: Boolean = false,
    @SerializedName("vip") val overAskInfo: OverAskData? = null
) : Serializable {
}
