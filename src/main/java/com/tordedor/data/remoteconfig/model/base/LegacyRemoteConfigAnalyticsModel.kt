/*
 * Gson model for the older analytics shape, which is keyed by "event"; a missing field keeps its
 * default, a null event or an empty parameter map.
 */
package com.tordedor.data.remoteconfig.model.base

import com.google.gson.annotations.SerializedName

data class LegacyRemoteConfigAnalyticsModel(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("parameters")
    val parameters: Map<String, String> = emptyMap()
)
