/*
 * Market item record in which only lineItemId may be null.
 */
package pm.tech.sport.codegen

data class ValueMarketItems(
    val key: MarketItemsKey,
    val outcomes: List<MarketItemsOutcomes>,
    val isRemoved: Boolean,
    val lineItemId: String?
)
