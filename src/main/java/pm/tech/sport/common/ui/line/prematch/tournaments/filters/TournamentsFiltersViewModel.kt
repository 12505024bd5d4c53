/*
 * Backs the tournament filter screen for one category, keeping a local, editable selection apart
 * from the shared TournamentsFilters until saveSelection copies it back. onCreate seeds the local
 * selection from the filters and then subscribes to the category's tournament ids. Each new id
 * list, or each selection change pushed through the subject, is re-mapped into UI models and
 * posted to the tournaments LiveData. The toggle methods only reassign the local list, and the
 * property observer feeds that into the stream.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.properties.Delegates
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.directfeed.kit.sports.line.prematch.PrematchAggregator
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class TournamentsFiltersViewModel internal constructor(
    lifecycle: Lifecycle,
    private val tournamentFilterUiMapper: TournamentFilterUiMapper,
    private val prematchAggregator: PrematchAggregator,
    private val key: PrematchCategoryKey,
    private val filters: TournamentsFilters,
) : ViewModel(lifecycle) {

    private val _tournaments = MutableLiveData<List<TournamentFilterUiModel>>()
    internal val tournaments: LiveData<List<TournamentFilterUiModel>> = _tournaments

    // Every change of the local selection is pushed to the subject so the list gets re-mapped
    private var localSelectedTournaments: List<TournamentKey> by Delegates.observable(emptyList()) { _, _, newValue ->
        localSelectedTournamentsSubject.onNext(newValue)
    }

    /**
     * Declared after the delegate, so its observer can only run once construction has finished.
     * Every assignment here happens in methods called later, so that holds.
     */
    private val localSelectedTournamentsSubject = BehaviorSubject<List<TournamentKey>>().apply {
        onNext(localSelectedTournaments)
    }

    override fun onCreate() {
        localSelectedTournaments = filters.selectedTournaments
        // The mapper reads localSelectedTournaments when each emission is handled, not when
        // subscribing. The list it gets therefore always matches the latest toggle.
        prematchAggregator.observeTournamentIdsFor(key.categoryKey)
            .trigger(localSelectedTournamentsSubject)
            .map { tournamentFilterUiMapper.map(key.sportKey, key.categoryKey, it, localSelectedTournaments) }
            .safeSubscribe(_tournaments)
    }

    internal fun saveSelection() {
        // Until this call, toggles stay local. The shared filters, and the counter that observes
        // them, only see the selection once it is saved here.
        filters.selectedTournaments = localSelectedTournaments
    }

    internal fun toggleAll() {
        // Reassigning rather than clearing in place is what fires the property observer and
        // re-maps the list.
        localSelectedTournaments = emptyList()
    }

    internal fun toggleFilter(tournament: TournamentKey) {
        // Adds the tournament if it is absent and removes it if present, e.g. [A] then B gives [A,
        // B], then A gives [B]. Each step assigns a new list, which fires the observer.
        if (!localSelectedTournaments.contains(tournament)) {
            localSelectedTournaments += tournament
        } else {
            localSelectedTournaments -= tournament
        }
    }
}
