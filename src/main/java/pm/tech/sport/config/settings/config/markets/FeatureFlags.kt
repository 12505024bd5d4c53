/*
 * Gson model with one list of sport identifiers, read from availableExpandCategoryForSports.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class FeatureFlags(
    @SerializedName("availableExpandCategoryForSports")
    val availableExpandCategoryForSports: List<String>
)
