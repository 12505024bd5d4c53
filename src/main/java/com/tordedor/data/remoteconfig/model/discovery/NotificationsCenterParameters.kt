/*
 * Carries notification-center settings read from JSON, where the property enabled maps the key
 * isEnabled.
 */
package com.tordedor.data.remoteconfig.model.discovery

import com.google.gson.annotations.SerializedName

/**
 * Defaults are disabled flags, a period of -1 and null hour values.
 */
data class NotificationsCenterParameters(
    @SerializedName("isEnabled")
    val enabled: Boolean = false,
    @SerializedName("notificationsCountRequestPeriod")
    val notificationsCountRequestPeriod: Long = -1,
    @SerializedName("backgroundNotificationRequestExecuteHours")
    val backgroundNotificationRequestExecuteHours: Long? = null,
    @SerializedName("backgroundNotificationRequestPeriodHours")
    val backgroundNotificationRequestPeriodHours: Long? = null,
    @SerializedName("isCounterEnabled")
    val isCounterEnabled: Boolean = false
)
