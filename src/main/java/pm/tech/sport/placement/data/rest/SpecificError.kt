/*
 * Gson model holding the numeric code read from the JSON field code.
 */
package pm.tech.sport.placement.data.rest

import com.google.gson.annotations.SerializedName

data class SpecificError(
    @SerializedName("code")
    val code: Int
)
