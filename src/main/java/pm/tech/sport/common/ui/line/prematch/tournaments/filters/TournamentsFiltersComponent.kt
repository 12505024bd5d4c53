/*
 * Builds, for each prematch category key, the view component that creates a
 * TournamentsFiltersViewModel, and keeps one TournamentsFilters object per key so that view models
 * for the same key can share it. The map holds only weak references, so a filters object is reused
 * only while something else still holds it strongly.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class TournamentsFiltersComponent : GroupComponent<PrematchCategoryKey, ViewComponent<TournamentsFiltersViewModel>>() {
    /**
     * A null value marks a cleared key. Both a null entry and a collected reference make
     * getFiltersForKey create a fresh TournamentsFilters.
     */
    private val filters = hashMapOf<PrematchCategoryKey, WeakReference<TournamentsFilters>?>()

    /**
     * Returns the still-reachable instance for the key. Otherwise it creates one, stores a weak
     * reference to it and returns it, and only the caller's strong reference keeps it alive.
     */
    internal fun getFiltersForKey(key: PrematchCategoryKey): TournamentsFilters = filters[key]?.get()
        ?: TournamentsFilters().also {
            filters[key] = WeakReference(it)
        }

    internal fun clearFiltersForKey(key: PrematchCategoryKey) {
        // The key stays in the map with a null value instead of being removed; lookups treat the
        // two cases the same way.
        filters[key] = null
    }

    override fun createViewComponent(key: PrematchCategoryKey): ViewComponent<TournamentsFiltersViewModel> =
        object : ViewComponent<TournamentsFiltersViewModel>() {
            // Dependencies are fetched from SportComponent on every creation. Because filters come
            // from getFiltersForKey, a second view model for the same key receives the same
            // instance while that instance is still reachable.
            override suspend fun createViewModel(lifecycle: Lifecycle): TournamentsFiltersViewModel {
                val uiMapper = TournamentFilterUiMapper()
                return with(SportComponent.internal.sportCoreComponent) {
                    TournamentsFiltersViewModel(
                        lifecycle = lifecycle,
                        tournamentFilterUiMapper = uiMapper,
                        prematchAggregator = prematchAggregator(
                            translator = SportComponent.sportSharedDependencies.translator(),
                            dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                            outcomesCenter = SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                            sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                        ),
                        key = key,
                        filters = getFiltersForKey(key),
                    )
                }
            }

            override fun clear() = clearComponentFor(key)
        }
}
