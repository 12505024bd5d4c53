/*
 * Events from system-bet views: a size selection, stake text change, or max-bet tap.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system.ui

sealed class SystemBetEvent {
    data class SystemSizeChange(val systemSize: Int) : SystemBetEvent()
    data class SumChange(val newSum: String) : SystemBetEvent()
    object MaxBetClicked : SystemBetEvent()
}
