/*
 * Gson model for an error code with optional bet-sum and size limits; absent JSON fields stay
 * null.
 */
package pm.tech.sport.placement.data.rest

import com.google.gson.annotations.SerializedName

data class CommonError(
    @SerializedName("code")
    val code: Int,

    @SerializedName("maxBetSum")
    val maxBetSum: Double? = null,

    @SerializedName("minBetSum")
    val minBetSum: Float? = null,

    @SerializedName("minSize")
    val minSize: Int? = null,

    @SerializedName("maxSize")
    val maxSize: Int? = null,
)
