/*
 * Keeps one filter stream per sport key and builds a TimeFiltersViewModel for each key's view.
 * Writers call setTimeFilterForKey and readers call observeTimeFilterForKey. Whichever call runs
 * first creates the key's BehaviorSubject, and later calls reuse it, so both sides share one
 * subject per key.
 */
package pm.tech.sport.common.ui.line.timefilters

import androidx.lifecycle.Lifecycle
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.config.settings.config.markets.TimeFilter
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

@PmComponent
class TimeFiltersComponent : GroupComponent<SportKey, ViewComponent<TimeFiltersViewModel>>() {
	
	private val timeFilters = mutableMapOf<SportKey, BehaviorSubject<TimeFilter?>>()
	
	fun observeTimeFilterForKey(key: SportKey): Observable<TimeFilter?> =
		timeFilters[key] ?: BehaviorSubject<TimeFilter?>().apply { onNext(null) }.also {
			timeFilters[key] = it
		}
	
	internal fun setTimeFilterForKey(key: SportKey, timeFilter: TimeFilter?) {
		// When a set arrives before anyone observes the key, this creates the subject already
		// seeded with the new value.
		if (timeFilters[key] == null) {
			timeFilters[key] = BehaviorSubject<TimeFilter?>().apply {
				onNext(timeFilter)
			}
		} else {
			timeFilters[key]?.onNext(timeFilter)
		}
	}
	
	override fun createViewComponent(key: SportKey) =
		object : ViewComponent<TimeFiltersViewModel>() {
			// Gathers the language, the feed API and the config repository from SportComponent's
			// dependencies, and passes the view model the key whose filters it handles.
			override suspend fun createViewModel(lifecycle: Lifecycle): TimeFiltersViewModel {
				val mapper = TimeFilterUiMapper(SportComponent.externalDependencies.sportContract.language)
				val sportCoreComponent = SportComponent.internal.sportCoreComponent
				val dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi()
				val sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository()
				return TimeFiltersViewModel(
					lifecycle = lifecycle,
					timeFiltersAggregator = sportCoreComponent.timeFiltersAggregator(
						dfApi = dfApi,
						sportConfigRepository = sportConfigRepository,
					),
					sportKey = key,
					timeFilterUiMapper = mapper,
				)
			}
			
			// Releases this key's view component through the group. The key's filter subject stays
			// in timeFilters.
			override fun clear() {
				clearComponentFor(key)
			}
		}
}
