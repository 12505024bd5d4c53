/*
 * Prematch layout variants, mapped by name; unlike LiveLayoutOverview, it lacks DETAILED.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

enum class PrematchLayoutOverview {
    @SerializedName("TOTAL")
    TOTAL,
    @SerializedName("UFC")
    UFC
}
