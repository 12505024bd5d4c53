/*
 * Holds the details behind one super menu entry as read from remote config JSON by Gson, with each
 * property bound to the JSON key of the same name.
 */
package com.tordedor.data.remoteconfig.model.supermenu

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * value null.
 */
data class SuperMenuPayload(
    @SerializedName("champID") val champID: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("resourcesId") val resourcesId: String? = null,
    @SerializedName("lobbyId") val lobbyId: String? = null,
    @SerializedName("discoveryServiceName") val discoveryServiceName: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("relativeIconUrl") val relativeIconUrl: String? = null
)
