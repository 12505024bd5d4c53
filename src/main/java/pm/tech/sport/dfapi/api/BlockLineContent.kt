/*
 * Sets of sports, categories, tournaments, events and ignored markets, handed to createDfCore.
 */
package pm.tech.sport.dfapi.api

data class BlockLineContent(
    val sports: Set<String>,
    val categories: Set<String>,
    val tournaments: Set<String>,
    val events: Set<String>,
    val ignoredMarkets: Set<Long>,
)
