/*
 * Outcome of a free-bet check: valid, or not valid with a flag telling whether expiry was the
 * cause.
 */
package pm.tech.sport.placement.ui.bets.common

sealed class FreeBetValidStatus {

    object Valid : FreeBetValidStatus()

    class NotValid(val isExpired: Boolean) : FreeBetValidStatus()
}
