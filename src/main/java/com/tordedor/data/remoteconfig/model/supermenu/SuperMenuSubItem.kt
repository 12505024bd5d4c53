/*
 * Describes one super menu sub-item from remote config: its type id, its enabled flag, its
 * SuperMenuPayload details and its analytics data.
 */
package com.tordedor.data.remoteconfig.model.supermenu

import com.google.gson.annotations.SerializedName
import com.tordedor.data.remoteconfig.model.base.LegacyRemoteConfigAnalyticsModel

/**
 * The JSON key "enabled" maps to isEnabled, which defaults to false when absent.
 */
data class SuperMenuSubItem(
    @SerializedName("id") val id: SuperMenuSubItemType? = null,
    @SerializedName("enabled") val isEnabled: Boolean = false,
    @SerializedName("payload") val payload: SuperMenuPayload?= null,
    @SerializedName("analytics") val analyticsModel: LegacyRemoteConfigAnalyticsModel? = null
)
