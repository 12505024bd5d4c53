/*
 * Defines the two bet status filters, each holding the string sent as the history status.
 */
package pm.tech.sport.history.history.repositories

enum class BetApiStatus(internal val id: String) {
    CALCULATED("Calculated"),
    NON_CALCULATED("NonCalculated")
}
