/*
 * Builds a sport's WebP icon URL on the given host; a null sportId falls back to the default id
 * "OT".
 */
package pm.tech.sport.directfeed.data.sports

class SportIconProvider(private val host: String) {

    fun getSportIconUrl(sportId: String?): String {
        return String.format(SPORT_ICON_URL, host, sportId ?: DEF_SPORT_ID)
    }

    private companion object {
        private const val SPORT_ICON_URL = "https://%s/sports-images/%s.webp"
        const val DEF_SPORT_ID = "OT"
    }
}
