/*
 * Describes one game entry, filled by Gson from the JSON keys named in each SerializedName
 * annotation.
 */
package com.tordedor.data.top.dto.items

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key stays null; demoModeAvailable
 * null therefore differs from false.
 */
data class SingleGameResponse(
    @SerializedName("gameId")
    val gameId: String? = null,
    @SerializedName("providerName")
    val providerName: String? = null,
    @SerializedName("lobbyId")
    val lobbyId: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("demoModeAvailable")
    val demoModeAvailable: Boolean? = null,
    @SerializedName("providerId")
    val providerId: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null
)
