/*
 * Gson-mapped pair of tab filter settings, one for live and one for prematch.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class SportFilter(
    @SerializedName("live") val live: SportStageFilters,
    @SerializedName("prematch") val prematch: SportStageFilters,
)
