/*
 * Holds the result of a successful placement over several outcomes: lists of odds, ids and bet
 * types, next to a single betId and betOdd.
 */
package pm.tech.sport.placement.data.rest.pojo

data class PlaceBetMultipleOutcomesSuccess(
    val odds: List<Double>,
    val ids: List<Long>,
    val betType: List<String>,
    val betId: String,
    val betOdd: Double,
    val amount: Double? = null,
    val isOverAsk: Boolean = false
)
