/*
 * Holds the event, market and outcome identifiers and the value lists needed to request one
 * outcome.
 */
package pm.tech.sport.dfapi.api.entities

data class OutcomeRequest(
    val eventId: String,
    val tradingType: Int,
    val marketType: Int,
    val period: Int,
    val subPeriod: Int,
    val values: List<String>,
    val outcomeType: Int,
    val outcomeValues: List<String>
)
