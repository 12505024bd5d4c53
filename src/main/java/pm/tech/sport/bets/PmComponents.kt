/*
 * Holds one instance of each bet-related UI component, all created when a PmComponents object is
 * constructed, and exposes them as properties. The same instances are also collected into one
 * Resettable set so that callers can work on every component as a group. Properties without a
 * modifier are public, while the module-internal ones are reachable only inside this module.
 */
package pm.tech.sport.bets

import pm.tech.sport.compontents.Resettable
import pm.tech.sport.freebet.ui.FreeBetBannerComponent
import pm.tech.sport.history.ui.bets.details.BetInfoComponent
import pm.tech.sport.history.ui.bets.history.BetHistoryComponent
import pm.tech.sport.placement.hotbet.HotBetComponent
import pm.tech.sport.placement.ui.bets.betslip.BetSlipComponent
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.OrdinaryComponent
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ParlayComponent
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.SystemComponent
import pm.tech.sport.placement.ui.bets.betslip.toolbar.BetSlipToolbarComponent
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetComponent
import pm.tech.sport.profilebuttons.cashoutpolicy.CashOutPolicyComponent
import pm.tech.sport.profilebuttons.oddpolicy.OddPolicyComponent

class PmComponents {

    val betInfoComponent = BetInfoComponent()

    val betHistoryComponent = BetHistoryComponent()

    val cashOutPolicyComponent = CashOutPolicyComponent()
    val oddPolicyComponent = OddPolicyComponent()

    val quickBetComponent = QuickBetComponent()

    val betSlipToolbarComponent = BetSlipToolbarComponent()
    val betSlipComponent = BetSlipComponent()
    /**
     * The parlay, ordinary and system list components and the hot bet component are internal, so
     * code outside the module can only reach them through allComponents or other module code.
     */
    internal val parlayComponent = ParlayComponent()
    internal val ordinaryComponent = OrdinaryComponent()
    internal val systemComponent = SystemComponent()

    internal val hotBetComponent = HotBetComponent()

    val freeBetBannerComponent = FreeBetBannerComponent()


    /**
     * Property initializers run top to bottom, so this set must stay below every component
     * property; moved above them, it would be built from properties that are not yet assigned.
     * setOf keeps insertion order, so iteration follows the order listed here, and every entry
     * must implement Resettable for this to compile.
     */
    internal val allComponents: Set<Resettable> = setOf(
        betInfoComponent,
        betHistoryComponent,
        cashOutPolicyComponent,
        oddPolicyComponent,
        quickBetComponent,
        betSlipToolbarComponent,
        betSlipComponent,
        parlayComponent,
        ordinaryComponent,
        systemComponent,
        hotBetComponent,
        freeBetBannerComponent
    )
}
