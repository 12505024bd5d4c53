/*
 * Counter offer terms; fields are non-null types, though Gson does not enforce Kotlin nullability.
 */
package pm.tech.sport.history.history.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OverAskDataCounterOffer(
    @SerializedName("sum")
    val sum: Double,

    @SerializedName("odd")
    val odd: Double,

    @SerializedName("time")
    val time: String
) : Serializable
