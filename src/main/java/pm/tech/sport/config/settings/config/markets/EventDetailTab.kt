/*
 * Gson model that pairs a tab id with its list of market conditions.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class EventDetailTab(
    @SerializedName("id")
    val id: String,
    @SerializedName("markets")
    val markets: List<MarketCondition>
)
