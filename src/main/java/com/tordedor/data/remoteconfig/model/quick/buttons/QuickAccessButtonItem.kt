/*
 * Describes one quick-access button read by Gson from remote config: its title text, icon and
 * background images, analytics entries, an availability id and a url. Every parameter has a
 * default, so any key missing from the JSON leaves null, or an empty analytics list.
 */
package com.tordedor.data.remoteconfig.model.quick.buttons

import com.google.gson.annotations.SerializedName
import com.tordedor.data.remoteconfig.model.base.RemoteConfigAnalyticsModel
import com.tordedor.data.remoteconfig.model.base.RemoteConfigImageModel
import com.tordedor.data.remoteconfig.model.base.RemoteConfigTextModel

data class QuickAccessButtonItem(
    @SerializedName("title") val title: RemoteConfigTextModel? = null,
    @SerializedName("icon") val icon: RemoteConfigImageModel? = null,
    @SerializedName("background") val background: RemoteConfigImageModel? = null,
    @SerializedName("analytics") val analyticsList: List<RemoteConfigAnalyticsModel> = emptyList(),
    @SerializedName("availabilityId") val availabilityId: String? = null,
    @SerializedName("url") val url: String? = null
)
