/*
 * Holds a successful placement keyed by one outcome id, while odds and betType are still lists.
 */
package pm.tech.sport.placement.data.rest.pojo

data class PlaceBetSuccess(
    val odds: List<Double>,
    val id: Long,
    val betType: List<String>,
    val betId: String,
    val amount: Double? = null,
    val isOverAsk: Boolean = false
)
