/*
 * Two remote-config flags for future sport event buttons and cards; both default to false, so
 * missing keys leave them off.
 */
package com.tordedor.data.remoteconfig.model.top.sport

import com.google.gson.annotations.SerializedName

data class TopWidgetSportEventsSettings(

    @SerializedName("isFutureEventsButtonAvailable")
    val isFutureEventsButtonAvailable: Boolean = false,

    @SerializedName("isFutureEventsCardAvailable")
    val isFutureEventsCardAvailable: Boolean = false
)
