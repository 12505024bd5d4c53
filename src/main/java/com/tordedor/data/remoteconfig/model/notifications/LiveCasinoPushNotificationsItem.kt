/*
 * Describes one push-notification schedule entry, which Gson parses from remote config.
 */
package com.tordedor.data.remoteconfig.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * Absent keys give an empty send time, a zero-day period and once-per-device sending.
 */
data class LiveCasinoPushNotificationsItem(
    @SerializedName("localTimeSending")
    val localTimeSending: String = "",

    @SerializedName("daysPeriodSending")
    val daysPeriodSending: Int = 0,

    @SerializedName("shouldSentOncePerDevice")
    val shouldSentOncePerDevice: Boolean = true,
)
