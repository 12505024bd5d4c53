/*
 * Picks the selection text provider by bet kind. System and express bets show a fixed label.
 * Single-style kinds use the first item's event type to show either the outcome alone or the
 * competitors with the outcome.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.history.repositories.BetKind
import pm.tech.sport.history.history.repositories.EventType

class SelectionTextProviderFactory(
        private val resourcesRepository: ResourcesRepository
) {

    fun build(betHistory: BetHistory): SelectionTextProvider {
        return when (betHistory.betKind) {
            BetKind.SYSTEM -> SystemSelectionTextProvider(resourcesRepository)
            BetKind.EXPRESS -> ExpressSelectionTextProvider(resourcesRepository)
            BetKind.NONE, BetKind.ORDINAR, BetKind.LIVE_BET -> {
                // Single-style bets need at least one item; an empty list throws
                // IllegalStateException.
                val betItem = betHistory.betItems.firstOrNull() ?: throw IllegalStateException("Bet items cannot be empty")
                when (betItem.betType) {
                    EventType.DEFAULT -> OtherSelectionTextProvider(betItem)
                    EventType.OUTRIGHT -> OutrightSelectionTextProvider(betItem)
                }
            }
        }
    }
}
