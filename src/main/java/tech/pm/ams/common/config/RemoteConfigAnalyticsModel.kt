/*
 * Gson model for an analytics event read from remote config: an event name plus string parameters.
 */
package tech.pm.ams.common.config

import com.google.gson.annotations.SerializedName

internal class RemoteConfigAnalyticsModel(
    @SerializedName("event") val event: String? = null,
    @SerializedName("parameters") val parameters: Map<String, String> = emptyMap(),
)
