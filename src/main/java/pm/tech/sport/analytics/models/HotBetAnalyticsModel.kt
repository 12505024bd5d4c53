/*
 * Holds a hot bet's currency and an optional amount that defaults to null.
 */
package pm.tech.sport.analytics.models

data class HotBetAnalyticsModel(
    val amount: Double? = null,
    val currency: String
)
