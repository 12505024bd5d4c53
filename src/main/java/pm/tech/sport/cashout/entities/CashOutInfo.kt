/*
 * Pairs a bet item id with cash-out availability and an amount.
 */
package pm.tech.sport.cashout.entities

data class CashOutInfo(val betItemId: Int, val isAvailable: Boolean, val amount: Double)
