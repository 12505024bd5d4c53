package pm.tech.sport.common

/**
 * Holds a currency's identity and betting limits, with optional hot-bet settings.
 */
data class SportCurrencyInfo(
    val id: Int,
    val isoCode: String,
    val name: String,
    val minBet: Double,
    val defaultBet: Double,
    val hotBetInfo: HotBetInfo?,
    val systemMinBetCoefficient: Double
)
