/*
 * Turns a sports event's market and outcome entities into Outcome view objects. mapForOverview
 * picks one main market through MainMarketPriority and maps its outcomes that are not removed.
 * mapForDetails maps every outcome of one given market item group. Both go through mapOutcome,
 * which builds a SelectionKey, an OutcomeQuery that marks selected outcomes, and translation info
 * for the short name.
 */
package pm.tech.sport.directfeed.kit.sports.common.outcomes

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.MarketItems
import pm.tech.sport.codegen.MarketItemsOutcomes
import pm.tech.sport.common.formatter.convertOdd
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.entities.SelectionKey

internal class OutcomeMapper(
    private val translator: Translator,
    private val mainMarketPriority: MainMarketPriority
) {

    fun mapForOverview(
        eventEntity: EventEntity,
        markets: List<MarketEntity>,
        selectedOutcomes: Set<OutcomeQuery>
    ): List<Outcome> {
        // Only markets accepted by isMainMarket are offered to findPriorityMarket; when it picks
        // none, the overview gets an empty list.
        val mainMarket =
            mainMarketPriority.findPriorityMarket(eventEntity, markets.filter(mainMarketPriority::isMainMarket))
                ?: return emptyList()
        // Removed market items and removed outcomes are dropped here; mapOutcome also returns null
        // for removed outcomes, so mapForDetails, which does not filter, skips them too.
        return mainMarket.value.marketItems
            .filter { it.isRemoved.not() }
            .flatMap { items ->
                items.outcomes
                    .filter { it.isRemoved.not() }
                    .mapNotNull { mapOutcome(eventEntity, mainMarket, items, it, selectedOutcomes) }
            }
    }

    fun mapForDetails(
        eventEntity: EventEntity, market: MarketEntity, marketItemsToGetOutcomesFrom: MarketItems, selectedOutcomes: Set<OutcomeQuery>
    ): List<Outcome> {
        return marketItemsToGetOutcomesFrom.outcomes
            .mapNotNull { outcome ->
                mapOutcome(eventEntity, market, marketItemsToGetOutcomesFrom, outcome, selectedOutcomes)
            }
    }

    private fun mapOutcome(
        event: EventEntity,
        market: MarketEntity,
        marketItem: MarketItems,
        outcome: MarketItemsOutcomes,
        selectedOutcomes: Set<OutcomeQuery>
    ): Outcome? {
        if (outcome.isRemoved) {
            return null
        }
        // Market fields, the item's parameters and the outcome's type and values form the key; its
        // string form becomes the query's selection key.
        val selectionKey = SelectionKey(
            market.key.marketType,
            marketItem.key.marketParameters,
            market.key.period,
            market.key.resultKind,
            outcome.key.type,
            outcome.key.values,
            market.key.subPeriod
        )

        val outcomeQuery = OutcomeQuery(
            eventId = requireNotNull(market.key.eventId),
            selectionKey = selectionKey.toString(),
        )
        val translationInfo = outcome.run {
            Translator.OutcomeTranslationInfo(
                event.key.id,
                event.value.sport,
                market.key.marketType.toString(),
                marketItem.key.marketParameters,
                Translator.OutcomeTranslationKey(key.type, key.values)
            )
        }
        return Outcome(
            odd = outcome.odd.convertOdd(),
            isFrozen = outcome.isFrozen,
            isRemoved = outcome.isRemoved,
            isSelected = outcomeQuery in selectedOutcomes,
            marketType = market.key.marketType,
            outcomeType = outcome.key.type,
            firstValue = outcome.key.values.firstOrNull()?.toLongOrNull(),
            secondValue = outcome.key.values.getOrNull(1)?.toLongOrNull(),
            outcomeQuery = outcomeQuery,
            translationInfo = translationInfo,
            shortTranslation = translator.getShortOutcomeName(translationInfo),
            lineItemId = outcome.lineItemId.orEmpty(),
            selectionKey = selectionKey
        )
    }
}
