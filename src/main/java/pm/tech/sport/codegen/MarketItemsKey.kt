/*
 * Identifies a market item by its ordered list of parameter strings.
 */
package pm.tech.sport.codegen

data class MarketItemsKey (
    val marketParameters : List<String>
)
