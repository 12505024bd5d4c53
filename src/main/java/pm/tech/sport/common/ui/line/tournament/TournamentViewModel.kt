/*
 * Exposes a tournament's events as LiveData of UI models and reports screen state along the way.
 * onCreate first signals Loading, then subscribes to the aggregator's stream for the key. Each
 * emission is sorted with sortForLive, mapped to UI models tagged PREMATCH, reported as
 * ContentReady or Error depending on whether it is empty, and posted into _events. Sport and
 * outcome actions are delegated to the injected handlers.
 */
package pm.tech.sport.common.ui.line.tournament

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.IOutcomeActionHandler
import pm.tech.sport.common.ui.common.ScreenState
import pm.tech.sport.common.ui.line.common.CommonMapper
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.live.mappers.sorters.sortForLive
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.common.SportActionHandler
import pm.tech.sport.directfeed.kit.sports.line.prematch.TournamentAggregator
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map

class TournamentViewModel internal constructor(
    lifecycle: Lifecycle,
    sportActionHandler: SportActionHandler,
    outcomeActionHandler: IOutcomeActionHandler,
    private val tournamentKey: TournamentKey,
    private val tournamentAggregator: TournamentAggregator,
    private val commonMapper: CommonMapper,
    private val onStateChanged: (ScreenState) -> Unit,
) : ViewModel(lifecycle), SportActionHandler by sportActionHandler, IOutcomeActionHandler by outcomeActionHandler {
    /**
     * Written only through safeSubscribe in onCreate; events exposes it read-only to the UI.
     */
    private val _events = MutableLiveData<List<EventOverviewUiModel>>()
    internal val events: LiveData<List<EventOverviewUiModel>> = _events

    override fun onCreate() {
        super.onCreate()

        // Reported before subscribing, so the screen stays in Loading until the first emission
        // arrives.
        onStateChanged.invoke(ScreenState.Loading)

        tournamentAggregator.observeTournament(tournamentKey)
            .map { events -> events.sortForLive() }
            .map { commonMapper.map(it, FavoriteEventSource.PREMATCH) }
            .doOnNext { events ->
                if (events.isNotEmpty()) {
                    onStateChanged.invoke(ScreenState.ContentReady)
                } else {
                    onStateChanged.invoke(ScreenState.Error)
                }
            }
            .safeSubscribe(_events)
    }
}
