/*
 * Competitor id mapped by Gson, with an optional translated name that stays null when absent.
 */
package pm.tech.sport.common.oddview

import com.google.gson.annotations.SerializedName

data class CompetitorTranslation(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String? = null
)
