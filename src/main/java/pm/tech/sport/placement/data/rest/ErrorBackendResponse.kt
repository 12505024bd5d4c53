/*
 * Gson model pairing an optional common error with specific errors keyed by string.
 */
package pm.tech.sport.placement.data.rest

import com.google.gson.annotations.SerializedName

data class ErrorBackendResponse(
    @SerializedName("common")
    val common: CommonError? = null,
    @SerializedName("specific")
    val specific: Map<String, SpecificError> = mapOf(),
)
