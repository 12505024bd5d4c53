/*
 * Gson reads a JSON "events" array into this; eventsList stays null when the key is absent.
 */
package pm.tech.sport.directfeed.data.videostream

import com.google.gson.annotations.SerializedName

data class EventsWithAvailableStreams(@SerializedName("events") val eventsList: Set<String>? = null) {
}
