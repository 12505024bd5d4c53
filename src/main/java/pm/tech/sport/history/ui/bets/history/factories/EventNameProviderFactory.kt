/*
 * Chooses an event label provider by bet kind. Single-style kinds describe their first item with
 * its date and result. System and express bets show the first event plus a count of the rest.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.DateFormatter
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.history.repositories.BetKind

class EventNameProviderFactory(
    private val dateFormatter: DateFormatter,
    private val resourcesRepository: ResourcesRepository
) {

    fun build(item: BetHistory): EventNameProvider {
        val firstBetItem = item.betItems.firstOrNull()
        return when (item.betKind) {
            BetKind.NONE, BetKind.ORDINAR, BetKind.LIVE_BET -> {
                // A single-style bet with an empty item list throws IllegalStateException here.
                checkNotNull(firstBetItem) { "First bet cannot be null" }
                OtherBetTextProvider(firstBetItem, dateFormatter)
            }
            BetKind.SYSTEM, BetKind.EXPRESS -> {
                (firstBetItem?.let {
                    ComplexEventProvider(firstBetItem, item.betItems.size, resourcesRepository)
                } ?: EmptyBetItemEventNameProvider(resourcesRepository))
            }
        }
    }
}
