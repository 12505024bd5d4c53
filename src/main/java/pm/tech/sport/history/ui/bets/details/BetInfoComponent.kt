/*
 * Builds the bet details view model on demand. It wires in the cash-out publisher and event
 * handler from the bets history API component, plus a CashoutUIMapper that works with the app
 * currency and resources repository.
 */
package pm.tech.sport.history.ui.bets.details

import androidx.lifecycle.Lifecycle

import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.history.ui.bets.history.mappers.CashoutUIMapper

@PmComponent
class BetInfoComponent : ViewComponent<BetInfoViewModel>() {

    override suspend fun createViewModel(lifecycle: Lifecycle): BetInfoViewModel {
        return BetInfoViewModel(
            lifecycle = lifecycle,
            cashOutPublisher = BetsComponent.internal.betHistoryApiComponent.cashOutPublisher,
            cashoutUIMapper = CashoutUIMapper(
                currency = BetsComponent.externalDependencies.betsContract.currency,
                resourceRepository = BetsComponent.resourcesRepository
            ),
            cashOutEventHandler = BetsComponent.internal.betHistoryApiComponent.cashOutEventHandler
        )
    }
}
