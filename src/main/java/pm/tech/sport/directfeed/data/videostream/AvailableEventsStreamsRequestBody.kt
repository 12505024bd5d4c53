/*
 * Gson serializes this to a JSON object whose "events" array holds the given ids.
 */
package pm.tech.sport.directfeed.data.videostream

import com.google.gson.annotations.SerializedName

data class AvailableEventsStreamsRequestBody(
        @SerializedName("events") val events: Collection<String>) {
}
