/*
 * Carries only the numeric code of one keyed specific error.
 */
package pm.tech.sport.bets.common.placebet.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class SpecificError(
    @SerializedName("code") val code: Int
)
