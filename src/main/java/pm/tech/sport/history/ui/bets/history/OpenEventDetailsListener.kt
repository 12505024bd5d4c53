/*
 * Callback that opens event details by key, tagged with where the call came from.
 */
package pm.tech.sport.history.ui.bets.history

import pm.tech.sport.common.OutcomeNavigationPlace

interface OpenEventDetailsListener {
    fun openEventDetailsScreen(key: String, callFrom: OutcomeNavigationPlace)
}
