/*
 * Turns a Gson-deserialized VIP user record into the domain VipUser through mapOrNull. The method
 * returns null as soon as any required field is missing, falls back to UNKNOWN for an unrecognised
 * status code, and drops the personal message unless all of its parts are present. The kit
 * argument supplies the current-user flag when the JSON lacks one.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import tech.pm.ams.vip.data.KitMappable
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.VipUserStatus

data class VipUserDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("playerId") val playerId: String? = null,
    @SerializedName("statusName") val statusName: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("nextStatusName") val nextStatusName: String? = null,
    @SerializedName("progressInStatus") val progressInStatus: Int? = null,
    @SerializedName("positionKingTop") val positionKingTop: Int? = null,
    @SerializedName("daysKingTop") val daysKingTop: Int? = null,
    @SerializedName("bonusHistory") val bonusHistory: Double? = null,
    @SerializedName("currentBonus") val currentBonus: Double? = null,
    @SerializedName("personalMessage") val personalMessage: String? = null,
    @SerializedName("personalMessageTTL") val personalMessageTtl: DateTime? = null,
    @SerializedName("personalMessageUpdatedAt") val personalMessageUpdatedAt: DateTime? = null,
    @SerializedName("personalManagerName") val personalManagerName: String? = null,
    @SerializedName("personalManagerContact") val personalManagerContact: String? = null,
    @SerializedName("isCurrentUser") val isCurrentUser: Boolean? = null
) : KitMappable<VipUser, Boolean> {

    override fun mapOrNull(kit: Boolean): VipUser? {
        // The required fields are playerId, statusName, nextStatusName, progressInStatus,
        // positionKingTop and daysKingTop; a null in any of them makes the whole result null.
        val userId: String = playerId ?: return null
        val statusName: String = statusName ?: return null
        // The status comes from matching statusCode against each VipUserStatus risk, and a code
        // with no match yields UNKNOWN rather than failing.
        val userStatus: VipUserStatus = VipUserStatus.values().firstOrNull { it.risk == statusCode } ?: VipUserStatus.UNKNOWN
        val nextStatusName: String = nextStatusName ?: return null
        val progressInStatus: Int = progressInStatus ?: return null
        val positionKingTop: Int = positionKingTop ?: return null
        val daysKingTop: Int = daysKingTop ?: return null
        // The bonus fields pass through as-is, so null bonuses still produce a VipUser.
        val bonusHistory: Double? = bonusHistory
        val currentBonus: Double? = currentBonus
        // An empty string counts as absent, but trimming happens after that check, so "   "
        // becomes "" rather than null.
        val message: String? = personalMessage
            ?.takeIf(CharSequence::isNotEmpty)
            ?.trim()
        // A missing TTL or update time discards the message without rejecting the user.
        val personalMessage: VipUser.PersonalMessage? = if (message != null && personalMessageTtl != null && personalMessageUpdatedAt != null) {
            VipUser.PersonalMessage(
                personalMessage = message,
                personalMessageTtl = personalMessageTtl,
                personalMessageUpdatedAt = personalMessageUpdatedAt
            )
        } else {
            null
        }
        val personalManagerName: String? = personalManagerName
        val personalManagerContact: String? = personalManagerContact
        // Falls back to the caller's flag when the server did not send one
        val currentUserFlag: Boolean = this.isCurrentUser ?: kit

        return VipUser(
            playerId = userId,
            statusName = statusName,
            status = userStatus,
            nextStatusName = nextStatusName,
            progressInStatus = progressInStatus,
            positionKingTop = positionKingTop,
            daysKingTop = daysKingTop,
            bonusHistory = bonusHistory,
            currentBonus = currentBonus,
            personalMessage = personalMessage,
            personalManagerName = personalManagerName,
            personalManagerContact = personalManagerContact,
            isCurrentUser = currentUserFlag
        )
    }
}
