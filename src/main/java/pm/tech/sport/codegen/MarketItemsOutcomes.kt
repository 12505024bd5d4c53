/*
 * One outcome of a market item, with its odd and status flags.
 */
package pm.tech.sport.codegen

data class MarketItemsOutcomes (
    val key : OutcomesKey,
    val odd : Long,
    val isFrozen : Boolean,
    val isRemoved : Boolean,
    val lineItemId : String?
)
