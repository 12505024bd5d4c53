/*
 * Publishes the tournaments of one sport category as UI models and decides whether the tournaments
 * tab should play its shake hint. In init, the aggregator's tournament stream for the category is
 * chained with the filters' selection-changed subject through trigger. The result is narrowed to
 * the selected tournaments, mapped to UI models and written into the LiveData. The shake flag
 * combines a per-session setting with a stored interaction flag that scrolling sets. Analytics
 * reads the list currently held by the LiveData.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.tabs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.common.ui.analytics.SportAnalyticsEventManager
import pm.tech.sport.common.ui.line.prematch.tournaments.filters.TournamentsFilters
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.config.ApplicationSessionSettings
import pm.tech.sport.config.settings.SportSettingStorage
import pm.tech.sport.directfeed.kit.sports.line.prematch.PrematchAggregator
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class TournamentsViewModel internal constructor(
    lifecycle: Lifecycle,
    private val tournamentUiMapper: TournamentUiMapper,
    private val prematchAggregator: PrematchAggregator,
    private val sportSettingStorage: SportSettingStorage,
    private val applicationSessionSettings: ApplicationSessionSettings,
    private val key: PrematchCategoryKey,
    private val filters: TournamentsFilters,
    private val sportAnalyticsEventManager: SportAnalyticsEventManager
) : ViewModel(lifecycle) {

    private val _tournaments = MutableLiveData<List<TournamentUiModel>>()
    internal val tournaments: LiveData<List<TournamentUiModel>> = _tournaments

    // The shake is shown at most once per session and only until the user has interacted with the tournaments.
    internal val shouldPerformShakeAnimation: Boolean
        get() {
            // Reading this getter changes state. It saves the old session flag and then sets it.
            // With no prior interaction, the first read returns true and every later read in the
            // session returns false.
            val shakeAlreadyPerformedThisSession =
                applicationSessionSettings.isTournamentShakePerformed
            applicationSessionSettings.isTournamentShakePerformed = true

            return !sportSettingStorage.isUserInteractWithTournaments && !shakeAlreadyPerformedThisSession
        }

    internal fun onScrollPerformedByUser() {
        sportSettingStorage.isUserInteractWithTournaments = true
    }

    internal fun sendAnalytics(position: Int) {
        // Nothing is logged if no list has been published yet or any key along the chain is null.
        // The position must index into the list the LiveData currently holds.
        tournaments.value?.get(position)?.key?.tournamentKey?.id?.let {
            sportAnalyticsEventManager.logTournamentClick(position, it)
        }
    }

    init {
        // The selection is read on each emission, so the latest choice applies. An empty selection
        // passes every tournament; a selection of {A} over [A, B] yields [A].
        val filterTournaments: (List<Tournament>) -> List<Tournament> = { tournaments ->
            val selectedTournaments = filters.selectedTournaments
            if (selectedTournaments.isNotEmpty()) {
                tournaments.filter { selectedTournaments.contains(it.key) }
            } else {
                tournaments
            }
        }

        val toUiModels: (List<Tournament>) -> List<TournamentUiModel> = {
            tournamentUiMapper.map(
                key.sportKey,
                key.categoryKey,
                it
            )
        }

        // The chain is built once, here. Each upstream emission is filtered, then mapped, then
        // written to _tournaments, which the public tournaments property exposes.
        prematchAggregator
            .observeTournamentIdsFor(key.categoryKey)
            .trigger(filters.selectedTournamentsChangedSubject)
            .map(filterTournaments)
            .map(toUiModels)
            .safeSubscribe(_tournaments)
    }
}
