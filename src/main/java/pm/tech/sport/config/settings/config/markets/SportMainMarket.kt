/*
 * Gson-mapped live and prematch Long lists, left null when a key is absent.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class SportMainMarket(
    @SerializedName("live") val live: List<Long>? = null,
    @SerializedName("prematch") val prematch: List<Long>? = null,
)
