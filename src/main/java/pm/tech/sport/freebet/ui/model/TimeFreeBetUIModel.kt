/*
 * Expiry label parts: prefix text, time text, expired flag.
 */
package pm.tech.sport.freebet.ui.model

data class TimeFreeBetUIModel(
    val prefix: String,
    val remainingTime: String,
    val isExpired: Boolean
)
