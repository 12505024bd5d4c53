/*
 * Builds the highlights URL for an event on the configured host. It returns null when the event
 * has no highlights or when the contract reports that highlights are unavailable.
 */
package pm.tech.sport.directfeed.kit.sports.details.highlights

import pm.tech.sport.directfeed.kit.HighlightsContract

internal class HighlightsLinkProvider(
        private val highlightsContract: HighlightsContract,
        private val language: String,
        private val host: String
) {

    private companion object {
        const val HIGHLIGHTS_API_URL = "https://%s/direct-feed/api/EventContent/highlights/open?id=%s&lang=%s"
        const val LANGUAGE_RU = "ru"
        const val LANGUAGE_EN = "en"
    }

    fun getHighlightsLink(eventId: String, hasHighlights: Boolean): String? {
        return if (hasHighlights && highlightsContract.isHighlightsAvailable()) {
            // Only Russian is passed through; any other language, such as "de", falls back to
            // "en".
            val lang = if (language != LANGUAGE_RU) LANGUAGE_EN else LANGUAGE_RU
            HIGHLIGHTS_API_URL.format(host, eventId, lang)
        } else {
            null
        }
    }

}
