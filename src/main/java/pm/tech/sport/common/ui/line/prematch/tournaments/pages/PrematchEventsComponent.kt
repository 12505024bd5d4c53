/*
 * Builds a stream of prematch event UI models for one tournament and category, and reports screen
 * state to a callback as the stream runs. Inside the delayed suspend block it creates a prematch
 * aggregator and an event mapper from SportComponent dependencies. Each aggregator emission is
 * mapped to UI models. Loading is signalled on subscribe, ContentReady on the first non-empty
 * list, and Error on failure.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.pages

import pm.tech.sport.common.delayedSuspendObservable
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.ScreenState
import pm.tech.sport.common.ui.factories.createPrematchEventMapper
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnError
import tech.pm.rxlite.api.doOnSubscribe
import tech.pm.rxlite.api.map

@PmComponent
class PrematchEventsComponent {

    fun observePrematchEvents(
        key: PrematchTournamentKey,
        onStateChanged: (ScreenState) -> Unit,
    ): Observable<List<EventOverviewUiModel>> {
        return delayedSuspendObservable {
            val prematchAggregator = SportComponent.internal.sportCoreComponent.prematchAggregator(
                translator = SportComponent.sportSharedDependencies.translator(),
                dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                outcomesCenter = SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
            )
            val prematchEventMapper = createPrematchEventMapper(
                resourcesRepository = SportComponent.internal.resourcesRepository,
                oddFormatter = SportComponent.internal.oddFormatter,
                translator = SportComponent.sportSharedDependencies.translator(),
                sportConfigRepository = SportComponent.internal.sportSharedDependencies.sportConfigRepository(),
            )

            // This flag is shared by the subscribe and map steps, so ContentReady is sent at most
            // once until the next subscribe resets it.
            var contentReported = false

            prematchAggregator.observeLineEvents(
                tournamentKey = key.tournamentKey,
                categoryKey = key.categoryKey,
            ).map { event ->
                prematchEventMapper.map(event, FavoriteEventSource.PREMATCH)
            }
                .doOnSubscribe {
                    // Resetting here lets a new subscription report ContentReady again after
                    // showing Loading.
                    contentReported = false
                    onStateChanged(ScreenState.Loading)
                }
                .map { events ->
                    if (!contentReported && events.isNotEmpty()) {
                        contentReported = true
                        onStateChanged(ScreenState.ContentReady)
                    }
                    // The list passes through unchanged; this map exists only for the state side
                    // effect.
                    events
                }
                .doOnError {
                    onStateChanged(ScreenState.Error)
                }
        }
    }
}
