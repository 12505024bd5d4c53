/*
 * Gson request body of ExternalKey entries, a numeric bet type and an optional system size.
 */
package pm.tech.sport.placement.data.rest.pojo

import com.google.gson.annotations.SerializedName

/**
 * systemSize defaults to null, which Gson leaves out of the JSON by default.
 */
data class MaxBetBackendRequest(
    @SerializedName("externalKeys")
    val externalKeys: List<ExternalKey>,
    @SerializedName("betType")
    val betType: Int,
    @SerializedName("systemSize")
    val systemSize: Int? = null
)
