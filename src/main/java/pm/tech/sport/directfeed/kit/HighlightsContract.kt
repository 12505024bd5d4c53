package pm.tech.sport.directfeed.kit

/**
 * Interface between sport-stuff and clients for Highlights support introducing
 */
interface HighlightsContract {

    /**
     * Ask contract to show Highlights
     */
    fun showHighlights(url: String)

    /**
     * @return true if Highlights available to be shown
     */
    fun isHighlightsAvailable(): Boolean
}
