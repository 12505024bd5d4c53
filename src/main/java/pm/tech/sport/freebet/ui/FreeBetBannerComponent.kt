/*
 * Supplies the free-bet banner's view model, assembling it from BetsComponent's repositories,
 * storage and formatter plus settings read from the bets contract.
 */
package pm.tech.sport.freebet.ui

import androidx.lifecycle.Lifecycle
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.freebet.ui.mapper.FreeBetTimeMapper

@PmComponent
class FreeBetBannerComponent : ViewComponent<FreeBetBannerViewModel>() {

    /**
     * Each call builds a new view model and new mapper instances bound to the given lifecycle,
     * while repositories and storage are shared from BetsComponent.
     */
    override suspend fun createViewModel(lifecycle: Lifecycle): FreeBetBannerViewModel {
        // Inside run, api, internal, resourcesRepository, oddFormatter, freeBetBannerStorage and
        // externalDependencies resolve against BetsComponent.
        return BetsComponent.run {
            FreeBetBannerViewModel(
                lifecycle = lifecycle,
                freeBetRepository = api.freeBetRepository,
                outcomeRepository = api.outcomeRepository,
                freeBetItemMapper = FreeBetItemMapper(
                    resourcesRepository = resourcesRepository,
                    oddFormatter = oddFormatter,
                    freeBetTimeMapper = FreeBetTimeMapper(resourcesRepository),
                    sportModelMapper = SportModelMapper(
                        sportConfigRepository = internal.sportConfigRepository(),
                        sportIconProvider = SportIconProvider(externalDependencies.betsContract.host),
                        resourcesRepository = resourcesRepository
                    ),
                    currency = externalDependencies.betsContract.currency,
                ),
                freeBetBannerStorage = freeBetBannerStorage,
                freeBetLabelColor = externalDependencies.betsContract.freeBetLabelColor,
                isFreeBetAvailable = externalDependencies.betsContract.isFreeBetAvailable,
                userID = externalDependencies.betsContract.userID,
            )
        }
    }

    var isFreeBetVisibility: Boolean = false
}
