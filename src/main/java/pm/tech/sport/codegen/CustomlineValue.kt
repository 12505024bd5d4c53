/*
 * Holds five required lists: events, main markets, tournaments, categories and sports, with
 * data-class equality and copy.
 */
package pm.tech.sport.codegen

data class CustomlineValue(
    val events: kotlin.collections.List<Events>,
    val mainMarkets: kotlin.collections.List<MainMarkets>,
    val tournaments: kotlin.collections.List<Tournaments>,
    val categories: kotlin.collections.List<Categories>,
    val sports: kotlin.collections.List<Sports>,
)
