/*
 * Matches the top-level JSON object whose errors key holds the error response.
 */
package pm.tech.sport.bets.common.placebet.data.rest.pojo

import com.google.gson.annotations.SerializedName

data class ErrorBackendResponseWrapper(
    @SerializedName("errors") val errors: ErrorBackendResponse,
)
