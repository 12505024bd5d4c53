/*
 * Finds an outcome in a market entity by selection key. It flattens every market item's outcomes
 * and compares each one's built key, as a string.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.MarketItems
import pm.tech.sport.codegen.MarketItemsOutcomes
import pm.tech.sport.dfapi.api.entities.FullOutcome

fun MarketEntity.findFullOutcome(selectionKey: String): FullOutcome? {
    // Returns null when nothing matches; if several match, the first in item order wins.
    return unWrapToOutcomes()
        .find { outcome ->
            buildSelectionKey(
                outcomeType = outcome.outcome.key,
                marketItem = outcome.marketItemsType.key,
                marketEntity = outcome.market
            ).toString() == selectionKey
        }
}

private fun MarketEntity.unWrapToOutcomes(): List<FullOutcome> {
    // Each outcome keeps a reference to its market and market item.
    return value.marketItems.flatMap { items: MarketItems ->
        items.outcomes.map { outcome: MarketItemsOutcomes ->
            FullOutcome(this, items, outcome)
        }
    }
}
