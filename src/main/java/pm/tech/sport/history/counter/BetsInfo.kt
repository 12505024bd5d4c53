/*
 * Display text for the uncalculated-bets counter, or null when absent.
 */
package pm.tech.sport.history.counter

data class BetsInfo(
    val uncalculatedCounter: String?,
)
