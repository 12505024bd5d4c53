/*
 * Gson model for a remote-config analytics entry, where the JSON "id" picks the AnalyticType and
 * "name" gives the event.
 */
package com.tordedor.data.remoteconfig.model.base

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and omitted JSON fields keep
 * these defaults; an unrecognised "id" leaves analyticType null.
 */
data class RemoteConfigAnalyticsModel(
    @SerializedName("id")
    val analyticType: AnalyticType? = null,
    @SerializedName("name")
    val event: String? = null,
    @SerializedName("parameters")
    val parameters: Map<String, String> = emptyMap()
)
