/*
 * Gson model for one search result's event, holding only its id.
 */
package tech.pm.ams.search.data.rest.dto

import com.google.gson.annotations.SerializedName

data class EventSearchResponse(
    @SerializedName("id")
    val id: String? = null
)
