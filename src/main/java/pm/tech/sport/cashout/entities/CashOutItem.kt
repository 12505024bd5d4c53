/*
 * One cash-out outcome, where the id and sums may be null but the result is required.
 */
package pm.tech.sport.cashout.entities

data class CashOutItem(
    val betId: Int?,
    val betSum: Double?,
    val amout: Double?,
    val result: CashOutResult
)
