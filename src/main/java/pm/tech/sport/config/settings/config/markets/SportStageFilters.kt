/*
 * Gson-mapped list of tabs plus the id string of the default tab.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class SportStageFilters(
    @SerializedName("tabs") val tabs: List<EventDetailTab>,
    @SerializedName("defaultTabId") val defaultTabId: String,
)
