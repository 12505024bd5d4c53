package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import java.io.Serializable
import kotlin.properties.Delegates
import pm.tech.sport.codegen.TournamentKey
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class TournamentsFilters : Serializable {

    /**
     * Every assignment emits on both subjects, even when the new list equals the old one.
     */
    internal var selectedTournaments: List<TournamentKey>
            by Delegates.observable(emptyList()) { _, _, newValue ->
                selectedTournamentsSubject.onNext(newValue)
                _selectedTournamentsChangedSubject.onNext(newValue)
            }

    private val selectedTournamentsSubject = BehaviorSubject<List<TournamentKey>>()

    /**
     * Seeded too (in init): the tournament tabs re-filter on it through trigger, which waits for
     * every trigger's first value.
     */
    private val _selectedTournamentsChangedSubject = BehaviorSubject<Any>()
    internal val selectedTournamentsChangedSubject: Observable<Any>
        get() = _selectedTournamentsChangedSubject

    internal fun observeSelectedTournaments(): Observable<List<TournamentKey>> {
        return selectedTournamentsSubject
    }

    /**
     * Seeds both subjects with the initial empty list, so subscribers get a value at once.
     */
    init {
        selectedTournamentsSubject.onNext(selectedTournaments)
        _selectedTournamentsChangedSubject.onNext(selectedTournaments)
    }

}
