/*
 * Live layout variants; Gson maps each JSON string to the constant of the same name.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

enum class LiveLayoutOverview {
    @SerializedName("TOTAL")
    TOTAL,
    @SerializedName("DETAILED")
    DETAILED,
    @SerializedName("UFC")
    UFC
}
