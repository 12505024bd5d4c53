/*
 * Parlay slip events: a new stake given as text, or a max-bet tap.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ui

public sealed class ParlayBetEvent {
    public data class SumChange(val newSum: String) : ParlayBetEvent()
    public object MaxBetClicked : ParlayBetEvent()
}
