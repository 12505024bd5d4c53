/*
 * Gson model of string identifiers for sports, categories, tournaments and events, plus numeric
 * market identifiers kept under the ignoredMarkets key.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class Blocks(
    @SerializedName("sports")
    val sports: List<String>,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("tournaments")
    val tournaments: List<String>,
    @SerializedName("events")
    val events: List<String>,
    @SerializedName("ignoredMarkets")
    val ignoredMarkets: List<Long>
)
