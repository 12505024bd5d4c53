/*
 * Gson-mapped time filter with an id, an optional Int range, a live flag and a String-to-String
 * translation map.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class TimeFilter(
    @SerializedName("id") val id: String,
    @SerializedName("timeRange") val timeRange: List<Int>?,
    @SerializedName("isLive") val isLive: Boolean,
    @SerializedName("translation") val translation: Map<String, String>,
) {
    /**
     * Shared id constants for the live and prematch filters.
     */
    companion object {
        const val LIVE_ID = "live"
        const val PREMATCH_ID = "prematch"
    }
}
