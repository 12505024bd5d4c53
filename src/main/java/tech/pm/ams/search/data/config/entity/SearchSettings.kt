/*
 * Search limits read from remote config JSON under the serialized key names, with each constructor
 * parameter falling back to its default constant when not passed.
 */
package tech.pm.ams.search.data.config.entity

import com.google.gson.annotations.SerializedName
import tech.pm.ams.search.data.config.EVENT_COUNT_PER_PAGE_DEFAULT
import tech.pm.ams.search.data.config.MAX_EVENTS_COUNT_DEFAULT

data class SearchSettings(
    @SerializedName("maxEventsCount")
    val maxEventsCount: Int = MAX_EVENTS_COUNT_DEFAULT,
    @SerializedName("eventCountPerPage")
    val eventCountPerPage: Int = EVENT_COUNT_PER_PAGE_DEFAULT
)
