/*
 * Builds, for each PrematchCategoryKey, a view component whose view model is created on demand
 * with the lifecycle it is handed. The view model gets a prematch aggregator assembled from the
 * shared translator, the direct-feed API, the outcomes center and the sport config repository,
 * plus the filters the tournaments filters component holds for the same key.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.tabs

import androidx.lifecycle.Lifecycle
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.config.ApplicationSessionSettings

/**
 * The tournament tabs of a prematch category, one view component per category key. The tabs show
 * the category's prematch tournaments narrowed by the filters chosen for the same key.
 */
@PmComponent
class TournamentsTabComponent : GroupComponent<PrematchCategoryKey, ViewComponent<TournamentsViewModel>>() {

    override fun createViewComponent(key: PrematchCategoryKey): ViewComponent<TournamentsViewModel> =
        object : ViewComponent<TournamentsViewModel>() {
            // A new TournamentUiMapper is made for each view model, and the filters are looked up
            // by the same key the component was created for.
            override suspend fun createViewModel(lifecycle: Lifecycle): TournamentsViewModel =
                TournamentsViewModel(
                    lifecycle = lifecycle,
                    tournamentUiMapper = TournamentUiMapper(),
                    prematchAggregator = SportComponent.internal.sportCoreComponent.prematchAggregator(
                        SportComponent.sportSharedDependencies.translator(),
                        SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                        SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                        SportComponent.sportSharedDependencies.sportConfigRepository(),
                    ),
                    sportSettingStorage = SportComponent.internal.sportSettingStorage,
                    applicationSessionSettings = ApplicationSessionSettings,
                    key = key,
                    filters = SportComponent.viewComponents.tournamentsFiltersComponent.getFiltersForKey(key),
                    sportAnalyticsEventManager = SportComponent.internal.sportAnalyticsEventManager,
                )

            // Clearing passes the key captured at creation to clearComponentFor.
            override fun clear() = clearComponentFor(key)
        }
}
