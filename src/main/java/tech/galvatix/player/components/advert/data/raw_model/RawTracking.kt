/*
 * Holds one VAST tracking entry as a nullable event name and URL, plus its tag and attribute
 * names.
 */
package tech.galvatix.player.components.advert.data.raw_model

data class RawTracking(
        val event: String?,
        val url: String?
) {
    companion object {
        const val TRACKING_TAG = "Tracking"
        const val TRACKING_EVENTS_TAG = "TrackingEvents"
        const val TRACKING_EVENT_ATTR = "event"
    }
}
