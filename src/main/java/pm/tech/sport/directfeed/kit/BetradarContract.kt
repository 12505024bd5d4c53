package pm.tech.sport.directfeed.kit

/**
 * Betradar integration
 */
interface BetradarContract {

    /**
     * Ask contract to show Betradar
     */
    fun showBetradar(url: String)

    /**
     * @return true if statistics available to be shown
     */
    fun isBetRadarStatisticsAvailable(): Boolean
}
