/*
 * One market item with its outcomes, removal flag and optional line item.
 */
package pm.tech.sport.codegen

data class MarketItems (
    val key : MarketItemsKey,
    val outcomes : List<MarketItemsOutcomes>,
    val isRemoved : Boolean,
    val lineItemId : String?
)
