/*
 * Holds remote-config settings for a gems promo in a top widget, which Gson fills from JSON by the
 * SerializedName keys.
 */
package com.tordedor.data.remoteconfig.model.gems

import com.google.gson.annotations.SerializedName
import com.tordedor.data.remoteconfig.model.base.RemoteConfigAnalyticsModel
import com.tordedor.data.remoteconfig.model.base.RemoteConfigImageModel
import com.tordedor.data.remoteconfig.model.base.RemoteConfigTextModel

/**
 * Every parameter has a default, so missing keys leave the promo disabled, optional fields null
 * and analytics empty.
 */
data class TopWidgetGemsPromoSettings(
    @SerializedName("enabled")
    val enabled: Boolean = false,

    @SerializedName("title")
    val title: RemoteConfigTextModel? = null,

    @SerializedName("icon")
    val icon: RemoteConfigImageModel? = null,

    @SerializedName("campaignId")
    val campaignId: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("analytics")
    val analytics: List<RemoteConfigAnalyticsModel> = listOf()
)
