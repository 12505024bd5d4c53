/*
 * Market payload: its items, line item id, sort order and optional correlation context.
 */
package pm.tech.sport.codegen

public data class MarketValue(
    val marketItems: List<MarketItems>,
    val lineItemId: String,
    val sortOrder: Long,
    val correlationContext: String?,
)
