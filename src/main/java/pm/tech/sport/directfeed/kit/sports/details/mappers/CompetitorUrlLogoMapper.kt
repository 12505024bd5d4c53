/*
 * Builds a competitor's PNG logo URL from the contract's host, the sport id and the team id.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import pm.tech.sport.directfeed.kit.SportContract

internal class CompetitorUrlLogoMapper(private val sportContract: SportContract) {

    private companion object {
        const val COMPETITORS_LOGO_URL = "https://%s/content/uploads/%s/%s.png"
    }

    /**
     * The host is read from the contract on each call, not cached when the mapper is built.
     */
    fun map(sportId: String, teamId: String): String {
        return COMPETITORS_LOGO_URL.format(sportContract.host, sportId, teamId)
    }

}
