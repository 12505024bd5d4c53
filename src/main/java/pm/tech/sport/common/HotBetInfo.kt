/*
 * Pairs the nullable modeBet and medianBet values, with equality based on both.
 */
package pm.tech.sport.common

data class HotBetInfo(
    val modeBet: Double?,
    val medianBet: Double?
)
