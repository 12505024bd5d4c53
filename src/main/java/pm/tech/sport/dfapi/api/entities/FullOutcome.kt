/*
 * Bundles a market, its market-items entry and one of its outcomes so the three travel together as
 * one value.
 */
package pm.tech.sport.dfapi.api.entities

import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.MarketItems
import pm.tech.sport.codegen.MarketItemsOutcomes

data class FullOutcome(
    val market: MarketEntity,
    val marketItemsType: MarketItems,
    val outcome: MarketItemsOutcomes,
)
