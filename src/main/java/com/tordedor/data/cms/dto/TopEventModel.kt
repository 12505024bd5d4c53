/*
 * Gson model that stores the "id" key as sport alongside its event list.
 */
package com.tordedor.data.cms.dto

import com.google.gson.annotations.SerializedName

class TopEventModel(
    @SerializedName("id")
    val sport: String,
    @SerializedName("eventList")
    val eventsList: List<String>
)
