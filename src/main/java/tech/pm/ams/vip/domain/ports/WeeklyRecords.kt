/*
 * Holds one week's record figures, compared by value as a data class.
 */
package tech.pm.ams.vip.domain.ports

data class WeeklyRecords(
    val expressOfDay: Int,
    val biggestGain: String,
    val biggestCoefficient: Double,
    val jackpot: String
)
