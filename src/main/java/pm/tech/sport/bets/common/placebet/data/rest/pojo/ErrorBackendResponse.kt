/*
 * Holds one optional common error plus specific errors keyed by JSON object keys.
 */
package pm.tech.sport.bets.common.placebet.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class ErrorBackendResponse(
    @SerializedName("common") val common: CommonError? = null,
    @SerializedName("specific") val specific: Map<String, SpecificError> = emptyMap(),
)
