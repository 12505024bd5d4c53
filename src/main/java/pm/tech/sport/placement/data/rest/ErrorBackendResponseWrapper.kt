/*
 * Gson model for the error body nested under errors.
 */
package pm.tech.sport.placement.data.rest

import com.google.gson.annotations.SerializedName

data class ErrorBackendResponseWrapper(
    @SerializedName("errors")
    val errors: ErrorBackendResponse,
)
