/*
 * Gson model that maps the version endpoint's JSON "version" field to a Long.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class SportConfigVersion(
    @SerializedName("version")
    val version: Long
)
