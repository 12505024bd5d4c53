/*
 * Gson model for a flat search reply: a request id and a list of item strings.
 */
package tech.pm.ams.search.data.rest.dto

import com.google.gson.annotations.SerializedName

data class SearchFlatResponse(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("items")
    val items: List<String>? = null
)
