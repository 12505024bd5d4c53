/*
 * Gson model pairing a found event with its search score, both nullable.
 */
package tech.pm.ams.search.data.rest.dto

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("event")
    val event: EventSearchResponse? = null,
    @SerializedName("searchScore")
    val searchScore: Int? = null
)
