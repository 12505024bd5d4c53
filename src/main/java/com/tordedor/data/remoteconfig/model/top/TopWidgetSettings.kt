/*
 * Groups the remote-config settings for a top widget into one object that Gson fills by the
 * SerializedName keys, with nested settings objects for gems promo, games, sport events and quick
 * access buttons.
 */
package com.tordedor.data.remoteconfig.model.top

import com.google.gson.annotations.SerializedName
import com.tordedor.data.remoteconfig.model.gems.TopWidgetGemsPromoSettings
import com.tordedor.data.remoteconfig.model.quick.TopWidgetGamesSettings
import com.tordedor.data.remoteconfig.model.quick.buttons.TopWidgetQuickAccessButtonsSettings
import com.tordedor.data.remoteconfig.model.top.sport.TopWidgetSportEventsSettings

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys keep
 * these defaults; quickAccessButtonsSettings reads the key "quickAccessSettings", not its own
 * name, and brandImageId stays null when unset.
 */
data class TopWidgetSettings(

    @SerializedName("brandImageId")
    val brandImageId: String? = null,

    @SerializedName("gemsPromoSettings")
    val gemsPromoSettings: TopWidgetGemsPromoSettings = TopWidgetGemsPromoSettings(),

    @SerializedName("gamesSettings")
    val gamesSettings: TopWidgetGamesSettings = TopWidgetGamesSettings(),

    @SerializedName("sportEventsSettings")
    val sportEventsSettings: TopWidgetSportEventsSettings = TopWidgetSportEventsSettings(),

    @SerializedName("quickAccessSettings")
    val quickAccessButtonsSettings: TopWidgetQuickAccessButtonsSettings = TopWidgetQuickAccessButtonsSettings()
)
