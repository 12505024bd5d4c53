package tech.pm.ams.vip.domain

import org.joda.time.DateTime

/**
 * The VIP data of one player: status and progress, place in the kings top, bonuses, manager and
 * the personal message shown to the player.
 */
data class VipUser(
    val playerId: String,
    val statusName: String,
    val status: VipUserStatus,
    val nextStatusName: String,
    val progressInStatus: Int,
    val positionKingTop: Int,
    val daysKingTop: Int,
    val bonusHistory: Double?,
    val currentBonus: Double?,
    val personalMessage: PersonalMessage?,
    val personalManagerName: String?,
    val personalManagerContact: String?,
    val isCurrentUser: Boolean
) {

    /**
     * A message to the player, shown until personalMessageTtl; personalMessageUpdatedAt tells a
     * new message from one already shown.
     */
    data class PersonalMessage(
        val personalMessage: String,
        val personalMessageTtl: DateTime,
        val personalMessageUpdatedAt: DateTime
    )
}
