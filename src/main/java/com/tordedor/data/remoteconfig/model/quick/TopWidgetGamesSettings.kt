/*
 * Maps each availability key to a flag, and an absent map stays empty.
 */
package com.tordedor.data.remoteconfig.model.quick

import com.google.gson.annotations.SerializedName

data class TopWidgetGamesSettings(
    @SerializedName("availability")
    val gamesAvailability: Map<String, Boolean> = mapOf()
)
