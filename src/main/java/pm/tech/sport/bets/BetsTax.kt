/*
 * Models bet tax as either on, carrying a Float value, or off.
 */
package pm.tech.sport.bets

sealed class BetsTax {
    data class On(val value: Float) : BetsTax()
    object Off : BetsTax()
}
