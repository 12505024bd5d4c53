/*
 * Holds the remote-config settings for the top widget's quick-access buttons: two flags that are
 * false when absent, and the button items in JSON order.
 */
package com.tordedor.data.remoteconfig.model.quick.buttons

import com.google.gson.annotations.SerializedName

data class TopWidgetQuickAccessButtonsSettings(
    @SerializedName(value = "enabled")
    var isEnabled: Boolean = false,

    @SerializedName(value = "enabledWhenGamesReceived")
    var isEnabledWhenGamesReceived: Boolean = false,

    @SerializedName(value = "scheme")
    var quickAccessButtonsScheme: List<QuickAccessButtonItem> = emptyList()
)
