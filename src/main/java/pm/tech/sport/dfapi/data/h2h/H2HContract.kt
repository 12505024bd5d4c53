/*
 * Defines the host capability to check for and show head-to-head content.
 */
package pm.tech.sport.dfapi.data.h2h

interface H2HContract {
    fun isH2HAvailable(): Boolean
    fun showH2H(url: String)
}
