/*
 * Builds the pitch animation URL for an event from the host, language and availability flag given
 * at construction.
 */
package pm.tech.sport.directfeed.kit.sports.details.pitch

internal class PitchAnimationLinkProvider(
    private val host: String,
    private val language: String,
    private val isPitchAvailable: Boolean,
) {

    /**
     * Returns null unless the event has a Betradar mapping and pitch is available. Otherwise it
     * fills host, event id, language and the mobile value into the template, in that order.
     */
    fun getUrl(eventId: String, hasBetradarMapping: Boolean): String? {
        return if (hasBetradarMapping && isPitchAvailable) {
            PITCH_API_URL.format(host, eventId, language, MOBILE_QUERY_VALUE)
        } else {
            null
        }
    }

    private companion object {
        private const val PITCH_API_URL = "https://%s/direct-feed/api/EventContent/pitchanimation?id=%s&lang=%s&mobile=%s"
        private const val MOBILE_QUERY_VALUE = "1"
    }
}
