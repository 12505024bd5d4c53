/*
 * Gson-mapped sport settings. The nullable layout fields are private and read through getters that
 * fall back to TOTAL.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class SportEntity(
    @SerializedName("id") val id: String,
    @SerializedName("color") val color: String,
    @SerializedName("tabColor") val tabColor: String,
    @SerializedName("isActiveTeamSupported") val isActiveTeamSupported: Boolean,
    @SerializedName("liveLayoutOverview") private val optionalLiveLayoutOverview: LiveLayoutOverview?,
    @SerializedName("prematchLayoutOverview") private val optionalPrematchLayoutOverview: PrematchLayoutOverview?,
) {
    /**
     * Both getters are re-evaluated on each read, and a missing or null JSON value yields TOTAL,
     * so callers never see null.
     */
    val liveLayoutOverview get() = optionalLiveLayoutOverview ?: LiveLayoutOverview.TOTAL
    val prematchLayoutOverview get() = optionalPrematchLayoutOverview ?: PrematchLayoutOverview.TOTAL

    /**
     * True only for DETAILED, so an absent live layout gives false.
     */
    val isScoreboards get() = liveLayoutOverview == LiveLayoutOverview.DETAILED
}
