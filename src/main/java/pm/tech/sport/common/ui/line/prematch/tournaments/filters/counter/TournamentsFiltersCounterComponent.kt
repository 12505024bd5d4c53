/*
 * Builds one counter view component per PrematchCategoryKey. Each component's view model is wired
 * to the filters that the tournaments filters component holds for that same key.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters.counter

import androidx.lifecycle.Lifecycle
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class TournamentsFiltersCounterComponent :
    GroupComponent<PrematchCategoryKey, ViewComponent<TournamentsFiltersCounterViewModel>>() {

    override fun createViewComponent(key: PrematchCategoryKey): ViewComponent<TournamentsFiltersCounterViewModel> {
        return object : ViewComponent<TournamentsFiltersCounterViewModel>() {
            override fun clear() = clearComponentFor(key)

            override suspend fun createViewModel(lifecycle: Lifecycle): TournamentsFiltersCounterViewModel {
                // The `!!` throws if no filters exist for this key. The tournaments filters
                // component must therefore hold an entry before this view model is created.
                val filters = SportComponent.viewComponents.let { viewComponents ->
                    viewComponents.tournamentsFiltersComponent.getFiltersForKey(key)!!
                }
                return TournamentsFiltersCounterViewModel(lifecycle, filters)
            }
        }
    }
}
