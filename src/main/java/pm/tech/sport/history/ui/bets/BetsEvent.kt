/*
 * Navigation actions from bet history: open one bet's details, an event by nullable id, or
 * calculated bets.
 */
package pm.tech.sport.history.ui.bets

import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel

sealed class BetsEvent {
    data class OpenBetDetails(val betItem: BetHistoryItemUIModel) : BetsEvent()
    data class OpenEventDetails(val eventId: String?) : BetsEvent()
    object OpenCalculatedBets : BetsEvent()
}
