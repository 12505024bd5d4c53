/*
 * Pairs an outcome's frozen flag with its numeric odd.
 */
package pm.tech.sport.bets_info

data class OutcomeLineInfo(
    val isFrozen: Boolean,
    val odd: Double,
)
