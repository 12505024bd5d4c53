/*
 * Holds the sport configuration as Gson reads it from JSON. Each property is bound to its JSON key
 * by SerializedName, so a property name can differ from its key, as scoreBoards does from
 * "scoreboards".
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName
import pm.tech.sport.config.settings.config.scores.EventScoreData

/**
 * Only blocks is nullable and defaults to null. Every other property is declared non-null and has
 * no default.
 */
data class SportConfig(
    @SerializedName("scoreboards") val scoreBoards: Map<String, EventScoreData>,
    @SerializedName("blocks") val blocks: Map<String, Blocks>? = null,
    @SerializedName("filters") val filters: Map<String, SportFilter>,
    @SerializedName("marketLayouts") val marketLayouts: Map<String, List<Long>>,
    @SerializedName("marketOutcomePosition") val marketOutcomePosition: Map<String, List<Long>>,
    @SerializedName("mainMarketPriority") val mainMarketPriority: Map<String, SportMainMarket>,
    @SerializedName("overviewMarkets") val overviewMarkets: List<Long>,
    @SerializedName("sports") val sports: List<SportEntity>,
    @SerializedName("translations") val translations: Map<String, Map<String, String>>,
    @SerializedName("timeFilters") val timeFilters: List<TimeFilter>,
    @SerializedName("statistics") val statistics: Map<String, List<Long>>,
    @SerializedName("featureFlags") val featureFlags: FeatureFlags
)
