/*
 * Holds the time-filter state for one sport: the mapped list of available filters, the sport's
 * default filter id and the currently chosen id. onCreate fills the list once from the aggregator,
 * subscribes the default id to the aggregator's per-sport stream, and reapplies that default
 * whenever the current sport tab changes. changeTimeFilter updates the current id and registers
 * the matching aggregator filter with the sport component under this sport key.
 */
package pm.tech.sport.common.ui.line.timefilters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.directfeed.kit.TimeFiltersAggregator
import tech.pm.rxlite.api.distinctUnitChange

class TimeFiltersViewModel internal constructor(
    lifecycle: Lifecycle,
    private val timeFiltersAggregator: TimeFiltersAggregator,
    private val sportKey: SportKey,
    private val timeFilterUiMapper: TimeFilterUiMapper
) : ViewModel(lifecycle) {

    /**
     * Starts as null, so the first emission with a non-null sport reapplies the default filter.
     */
    private var lastSelectedSport: String? = null

    private val _availableTimeFilters = MutableLiveData<List<TimeFilterUiModel>>()
    internal val availableTimeFilters: LiveData<List<TimeFilterUiModel>> = _availableTimeFilters

    private val _defaultFilterForSport = MutableLiveData<String?>()
    internal val defaultFilterForSport: LiveData<String?> = _defaultFilterForSport

    /**
     * Currently selected time filter id, null until one is chosen
     */
    private val _currentFilterForSport = MutableLiveData<String?>(null)
    internal val currentFilterForSport: LiveData<String?> = _currentFilterForSport

    internal val defaultFilterId: String?
        get() = _defaultFilterForSport.value

    internal fun changeTimeFilter(id: String) {
        _currentFilterForSport.value = id
        SportComponent.viewComponents.timeFiltersComponent.setTimeFilterForKey(
            sportKey,
            timeFiltersAggregator.getTimeFilterById(id)
        )
    }

    override fun onCreate() {
        // Filled once here, and nothing else in this class writes the list.
        _availableTimeFilters.value = timeFiltersAggregator.availableTimeFilters.map(timeFilterUiMapper::map)

        safeSubscribe(
            timeFiltersAggregator.observeDefaultFilterForSport(sportKey),
            _defaultFilterForSport
        )

        val observeSportChangeObservable =
            SportComponent.viewComponents.sportTabsComponent.observeCurrentSportChanged()
        safeSubscribe(observeSportChangeObservable.distinctUnitChange()) { currentSport ->
            if (lastSelectedSport != currentSport) {
                // If no default has arrived yet, the sport change is only recorded and the filter
                // is left unchanged.
                _defaultFilterForSport.value?.let {
                    changeTimeFilter(it)
                }
            }
            lastSelectedSport = currentSport
        }
    }
}
