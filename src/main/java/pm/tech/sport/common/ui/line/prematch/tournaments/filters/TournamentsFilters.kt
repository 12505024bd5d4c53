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
     * This subject gets no seed, so it emits only after the first assignment.
     */
    private val _selectedTournamentsChangedSubject = BehaviorSubject<Any>()
    internal val selectedTournamentsChangedSubject: Observable<Any>
        get() = _selectedTournamentsChangedSubject

    internal fun observeSelectedTournaments(): Observable<List<TournamentKey>> {
        return selectedTournamentsSubject
    }

    /**
     * Seeds the subject with the initial empty list, so subscribers get a value at once.
     */
    init {
        selectedTournamentsSubject.onNext(selectedTournaments)
    }

}
