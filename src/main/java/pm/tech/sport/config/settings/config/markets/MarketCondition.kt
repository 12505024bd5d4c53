/*
 * Optional numeric lists for resultKind, marketType and period plus a subPeriod condition; since
 * every parameter has a default, Kotlin adds a no-argument constructor, so absent keys stay null.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class MarketCondition(
    @SerializedName("resultKind")
    val resultKind: List<Long>? = null,
    @SerializedName("marketType")
    val marketType: List<Long>? = null,
    @SerializedName("period")
    val period: List<Long>? = null,
    @SerializedName("subPeriod")
    val subPeriod: SubPeriodCondition? = null
)
