/*
 * Serializable Gson model of express-bonus settings. Companion constants supply each value the
 * JSON omits.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BonusForExpress : Serializable {
    @SerializedName("step")
    val step = DEFAULT_STEP

    @SerializedName("minCoef")
    val minCoefficient = DEFAULT_MIN_COEFFICIENT

    @SerializedName("minCount")
    val minCount = DEFAULT_MIN_COUNT

    @SerializedName("maxCount")
    val maxCount = DEFAULT_MAX_COUNT

    companion object {
        const val DEFAULT_STEP = 0.025f
        const val DEFAULT_MIN_COEFFICIENT = 1.3f
        const val DEFAULT_MIN_COUNT = 3
        const val DEFAULT_MAX_COUNT = 22
    }
}
