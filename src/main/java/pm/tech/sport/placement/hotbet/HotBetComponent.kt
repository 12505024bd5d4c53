/*
 * Provides one view component per HotBetKey, and each one creates a HotBetViewModel wired with
 * placement, resources, contract and analytics dependencies taken from BetsComponent.
 */
package pm.tech.sport.placement.hotbet

import androidx.lifecycle.Lifecycle
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent(shouldBeInternal = true)
internal class HotBetComponent : GroupComponent<HotBetKey, ViewComponent<HotBetViewModel>>() {

    override fun createViewComponent(key: HotBetKey): ViewComponent<HotBetViewModel> =
        object : ViewComponent<HotBetViewModel>() {

            // Besides the base cleanup, it drops the group's component for this key through
            // clearComponentFor.
            override fun clear() {
                super.clear()
                clearComponentFor(key)
            }

            // The bets contract is passed both to the UI model creator and as sportContract, and a
            // new HotBetUiModelCreator is made for each view model.
            override suspend fun createViewModel(lifecycle: Lifecycle): HotBetViewModel =
                HotBetViewModel(
                    lifecycle = lifecycle,
                    hotBetKey = key,
                    outcomeAggregator = BetsComponent.internal.placeBetApiComponent.outcomeAggregator(),
                    hotBetUiModelCreator = HotBetUiModelCreator(
                        BetsComponent.resourcesRepository,
                        BetsComponent.externalDependencies.betsContract
                    ),
                    sportContract = BetsComponent.externalDependencies.betsContract,
                    userBetsAnalyticsEventManager = BetsComponent.internal.userBetsAnalyticsEventManager
                )

        }
}
