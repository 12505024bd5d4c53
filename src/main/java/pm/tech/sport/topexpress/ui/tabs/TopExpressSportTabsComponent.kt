/*
 * Builds the sport tabs view model from dependencies held by the TopExpressComponent object.
 */
package pm.tech.sport.topexpress.ui.tabs

import androidx.lifecycle.Lifecycle
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.topexpress.TopExpressComponent

@PmComponent
class TopExpressSportTabsComponent : ViewComponent<TopExpressSportViewModel>() {

    override suspend fun createViewModel(lifecycle: Lifecycle): TopExpressSportViewModel {
        // A new SportModelMapper is made on each call, from the sport config repository, an icon
        // provider built from the contract host, and the resources repository.
        val repo = TopExpressComponent
        return TopExpressSportViewModel(
            lifecycle = lifecycle,
            topExpressRepository = repo.internal.topExpressAggregator,
            connectionCallback = repo.internetConnectionCallback,
            resourcesRepository = repo.resourcesRepository,
            topExpressStorage = repo.internal.topExpressStorage,
            topExpressAnalyticsEventManager = repo.internal.topExpressAnalyticsEventManager,
            sportModelMapper = SportModelMapper(
                repo.sportSharedDependencies.sportConfigRepository(),
                SportIconProvider(repo.internal.contract.host),
                repo.resourcesRepository
            ),
            topExpressDataReadyObserver = repo.internal.topExpressDataReadyObserver
        )
    }
}
