/*
 * Builds the bet slip's view model by taking each collaborator from the BetsComponent object,
 * several of them through its internal graph, and exposes two callbacks that the host can replace.
 */
package pm.tech.sport.placement.ui.bets.betslip

import androidx.lifecycle.Lifecycle
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class BetSlipComponent : ViewComponent<BetSlipViewModel>() {

    /**
     * Both callbacks default to empty lambdas, so calling them before a host assigns real actions
     * does nothing.
     */
    var openDeposit = {}
    var openAccountVerification = {}

    override suspend fun createViewModel(lifecycle: Lifecycle): BetSlipViewModel {
        return with(BetsComponent) {
            BetSlipViewModel(
                lifecycle,
                internal.outcomeRepository(),
                placeBetViewsController,
                internal.freeBetApiComponent.freeBetRepository,
                internal.betslipSelectedFreeBetStorage,
                internal.userBetsAnalyticsEventManager,
                toolBarViewController
            )
        }
    }
}
