/*
 * Gson model for the notification-count response; count is null when the response omits it.
 */
package com.tordedor.data.notification.dto

import com.google.gson.annotations.SerializedName

data class NotificationsCountModel(
    @SerializedName("count")
    val count: Int? = null
)
