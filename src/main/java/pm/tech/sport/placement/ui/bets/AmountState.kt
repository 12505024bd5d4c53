/*
 * Sealed amount state: either Data holding a string amount or the empty Clean singleton.
 */
package pm.tech.sport.placement.ui.bets

sealed class AmountState {

    data class Data(val amount: String) : AmountState()

    object Clean : AmountState()

}
