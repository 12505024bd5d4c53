/*
 * Builds the bet slip toolbar's view model for a given lifecycle, taking its repository, mapper,
 * controller and storage dependencies from BetsComponent.
 */
package pm.tech.sport.placement.ui.bets.betslip.toolbar

import androidx.lifecycle.Lifecycle
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class BetSlipToolbarComponent : ViewComponent<BetSlipToolbarViewModel>() {
    override suspend fun createViewModel(lifecycle: Lifecycle): BetSlipToolbarViewModel {
        // run scopes the block to BetsComponent, so the unqualified names below are looked up on
        // it.
        return BetsComponent.run {
            BetSlipToolbarViewModel(
                    lifecycle,
                    internal.outcomeRepository(),
                    internal.outcomeBetslipToolbarMapper,
                    toolBarViewController,
                    systemSizeStorage,
                    oddFormatStorage
            )
        }
    }
}
