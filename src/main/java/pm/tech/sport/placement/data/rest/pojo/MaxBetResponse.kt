/*
 * Single-field Gson reply whose maxBet JSON number is read into a Double.
 */
package pm.tech.sport.placement.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class MaxBetResponse(
    @SerializedName("maxBet")
    val maxBet: Double
)
