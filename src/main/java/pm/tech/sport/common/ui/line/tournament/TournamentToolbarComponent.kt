/*
 * Supplies the tournament toolbar with a stream of the tournament's name and its sport colour.
 * observableTournamentName defers its setup inside delayedSuspendObservable because the aggregator
 * is obtained by a suspend call. It creates a sport model mapper and builds a
 * TournamentAggregator. Each tournament entity emitted for the key is then mapped into a
 * TournamentToolbarUiModel.
 */
package pm.tech.sport.common.ui.line.tournament

import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.delayedSuspendObservable
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.factories.createSportModelMapper
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.directfeed.kit.sports.line.prematch.TournamentAggregator
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map

@PmComponent
class TournamentToolbarComponent {

    /**
     * A fresh aggregator request is made on every call, wiring translator, feed API, outcomes
     * centre and config repository from the shared sport component.
     */
    private suspend fun tournamentAggregator(): TournamentAggregator = SportComponent
        .internal
        .sportCoreComponent
        .tournamentAggregator(
            translator = SportComponent.sportSharedDependencies.translator(),
            dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
            outcomesCenter = SportComponent.internal.sportSharedDependencies.outcomesComponent.outcomesCenter(),
            sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
        )

    fun observableTournamentName(key: TournamentKey): Observable<TournamentToolbarUiModel> {
        return delayedSuspendObservable {
            // Created once per run of this block and reused for every tournament entity the stream
            // emits.
            val mapper = createSportModelMapper()

            tournamentAggregator()
                .observableTournament(key)
                .map { tournamentEntity ->
                    TournamentToolbarUiModel(
                        tournamentEntity.value.name,
                        mapper.map(SportKey(tournamentEntity.value.sport)).colorInt
                    )
                }
        }
    }
}
