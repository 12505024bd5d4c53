/*
 * Describes one search category read from remote config: its title, request type, layout, paging
 * and event limits, and the image for the empty state.
 */
package tech.pm.ams.parisearch.data.config.entity

import com.google.gson.annotations.SerializedName
import tech.pm.ams.common.config.RemoteConfigImageModel
import tech.pm.ams.common.config.RemoteConfigTextModel

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; a
 * category without maxEventsCount keeps 50 with 10 per page. The emptyImage property is read from
 * the emptyIcon key.
 */
data class PariSearchCategory(
    @SerializedName("title") val title: RemoteConfigTextModel? = null,
    @SerializedName("requestType") val requestType: Int? = null,
    @SerializedName("layout") val layout: PariSearchCategoryLayout? = null,
    @SerializedName("paginationEnabled") val paginationEnabled: Boolean? = null,
    @SerializedName("extendedItemsEnabled") val extendedItemsEnabled: Boolean? = null,
    @SerializedName("maxEventsCount") val maxEventsCount: Int = 50,
    @SerializedName("eventCountPerPage") val eventCountPerPage: Int = 10,
    @SerializedName("emptyIcon") val emptyImage: RemoteConfigImageModel? = null
)
