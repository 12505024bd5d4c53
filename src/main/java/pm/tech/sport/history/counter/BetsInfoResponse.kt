/*
 * Gson-parsed response whose uncalculatedBetsCount JSON field becomes count.
 */
package pm.tech.sport.history.counter

import com.google.gson.annotations.SerializedName

data class BetsInfoResponse(
    @SerializedName("uncalculatedBetsCount") val count: Int,
)
