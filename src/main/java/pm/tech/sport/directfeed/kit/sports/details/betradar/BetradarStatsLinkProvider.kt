/*
 * Builds a statistics URL for an event only when the event has a Betradar mapping and the contract
 * reports statistics as available, and otherwise returns null. The configured language is passed
 * through BetradarLanguageMapper on each call.
 */
package pm.tech.sport.directfeed.kit.sports.details.betradar

import pm.tech.sport.directfeed.kit.BetradarContract

class BetradarStatsLinkProvider(
    private val betradarContract: BetradarContract,
    private val betradarLanguageMapper: BetradarLanguageMapper,
    private val language: String,
    private val host: String
) {
    private companion object {

        /**
         * The placeholders are filled in this order: host, event id, then the mapped language
         * code.
         */
        const val BETRADAR_API_URL = "https://%s/direct-feed/api/EventContent/statistics/open?id=%s&lang=%s"
    }

    fun getBetradarLink(eventId: String, hasBetradarMapping: Boolean): String? {
        return if (hasBetradarMapping && betradarContract.isBetRadarStatisticsAvailable()) {
            val betradarLanguageCode = betradarLanguageMapper.map(language)
            String.format(BETRADAR_API_URL, host, eventId, betradarLanguageCode)
        } else {
            null
        }
    }
}
