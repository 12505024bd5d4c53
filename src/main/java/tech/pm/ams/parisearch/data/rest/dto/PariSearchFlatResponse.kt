/*
 * Top-level Gson model of a flat response: a nullable list of GeneralItem entries plus two
 * nullable strings, requestId and searchHash.
 */
package tech.pm.ams.parisearch.data.rest.dto

import com.google.gson.annotations.SerializedName

data class PariSearchFlatResponse(
    @SerializedName("items")
    val items: List<GeneralItem>? = null,
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("searchHash")
    val searchHash: String? = null
)
