/*
 * One ranked player in a top, flagged when it is the current user.
 */
package tech.pm.ams.vip.domain.ports

data class King(
    val playerId: String,
    val positionInTop: Int,
    val daysInTop: Int,
    val isCurrentUser: Boolean
)
