/*
 * Holds analytics data for one placed bet; size and eventIds default to null.
 */
package pm.tech.sport.analytics.models

data class BetAnalyticsModel(
    val betType: PlaceBetType,
    val amount: Double?,
    val currency: String,
    val outcomeSource: String,
    val betId: String,
    val size: Int? = null,
    val eventIds: List<String>? = null,
)
