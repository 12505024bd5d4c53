/*
 * Describes one selection for the backend, with each property written by Gson under its
 * SerializedName key.
 */
package pm.tech.sport.placement.data.rest.pojo

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * selection stays a raw JsonArray, so Gson passes it on unparsed.
 */
data class ExternalKey(
    @SerializedName("eventId")
    val eventId: String,

    @SerializedName("lineItemId")
    val lineItemId: String,

    @SerializedName("selection")
    val selection: JsonArray,

    @SerializedName("odds")
    val odds: Double
)
