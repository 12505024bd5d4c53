/*
 * Exposes the number of selected tournaments in the shared filters as LiveData. It subscribes at
 * construction and maps each selection list to its size.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters.counter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.common.ui.line.prematch.tournaments.filters.TournamentsFilters
import pm.tech.sport.compontents.ViewModel
import tech.pm.rxlite.api.map

class TournamentsFiltersCounterViewModel(lifecycle: Lifecycle, filters: TournamentsFilters) :
    ViewModel(lifecycle) {

    private val _filterCount = MutableLiveData<Int>()
    internal val filterCount: LiveData<Int> = _filterCount

    init {
        filters.observeSelectedTournaments()
            .map { it.count() }
            .safeSubscribe(_filterCount)
    }
}
