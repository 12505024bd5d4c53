/*
 * Uses sport configuration to choose which market an event shows first, and whether a market
 * belongs to the overview set.
 */
package pm.tech.sport.directfeed.kit.sports.common.outcomes

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.config.settings.SportConfigRepository

class MainMarketPriority(private val sportConfigRepository: SportConfigRepository) {

    fun findPriorityMarket(eventEntity: EventEntity, markets: List<MarketEntity>): MarketEntity? {
        // Walks the priority ids for the event's sport and stage in order and returns the first
        // that has a matching market; with none, the first given market, or null if the list is
        // empty.
        return sportConfigRepository.getPriorityMarkets(
            eventEntity.value.sport,
            eventEntity.value.stage,
        ).asSequence()
            .mapNotNull { priorityMarketKey -> markets.find { it.key.marketType == priorityMarketKey } }
            .firstOrNull() ?: markets.firstOrNull()
    }

    fun isMainMarket(market: MarketEntity): Boolean {
        return sportConfigRepository.getOverviewMarkets().contains(market.key.marketType)
    }
}
