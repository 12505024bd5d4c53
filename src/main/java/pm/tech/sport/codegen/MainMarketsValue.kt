/*
 * Parsed main-markets payload; only correlationContext may be null.
 */
package pm.tech.sport.codegen

data class MainMarketsValue (
    val marketItems : List<ValueMarketItems>,
    val lineItemId : String,
    val sortOrder : Long,
    val correlationContext : String?
)
