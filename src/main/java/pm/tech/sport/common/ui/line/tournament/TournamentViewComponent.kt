/*
 * Builds, per tournament key, a view component whose view model is assembled on demand from the
 * shared sport dependencies. Those dependencies are an event action handler, a tournament
 * aggregator, a common mapper and the outcomes center. The component also hands the view model the
 * state update function that stateUpdateFunctionFor returns for the same key, so the view model
 * can report its screen state back. createAdapter separately supplies the list adapter for that
 * key.
 */
package pm.tech.sport.common.ui.line.tournament

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.ScreenState
import pm.tech.sport.common.ui.factories.createCommonMapper
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupStateComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class TournamentViewComponent :
    GroupStateComponent<TournamentKey, ViewComponent<TournamentViewModel>, ScreenState>() {

    /**
     * Passes the key and the caller's callback straight to TournamentEventAdapter, so the caller
     * decides what opening event details does.
     */
    fun createAdapter(
        key: TournamentKey,
        onOpenEventDetails: (EventKey) -> Unit
    ): RecyclerView.Adapter<*> = TournamentEventAdapter(key, onOpenEventDetails)

    /**
     * Each call returns a new anonymous ViewComponent, and nothing is built until createViewModel
     * runs with a lifecycle.
     */
    override fun createViewComponent(key: TournamentKey): ViewComponent<TournamentViewModel> {
        return object : ViewComponent<TournamentViewModel>() {
            override suspend fun createViewModel(lifecycle: Lifecycle): TournamentViewModel {
                val handler = SportComponent.internal.sportCoreComponent.eventActionHandler()

                // The aggregator gets its own translator, feed API, outcomes center and config
                // repository, separate from the ones given to the mapper below.
                val aggregator = SportComponent.internal.sportCoreComponent.tournamentAggregator(
                    SportComponent.sportSharedDependencies.translator(),
                    SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                    SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                    SportComponent.sportSharedDependencies.sportConfigRepository()
                )

                val repository = SportComponent.internal.resourcesRepository

                // The mapper turns aggregated events into UI models using resources, the odd
                // formatter, the translator and the sport config.
                val mapper = createCommonMapper(
                    repository,
                    SportComponent.internal.oddFormatter,
                    SportComponent.internal.sportSharedDependencies.translator(),
                    SportComponent.sportSharedDependencies.sportConfigRepository()
                )

                // The view model reports Loading, ContentReady or Error through this callback.
                val stateUpdateFunction = stateUpdateFunctionFor(key)

                return TournamentViewModel(
                    lifecycle,
                    handler,
                    SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                    key,
                    aggregator,
                    mapper,
                    stateUpdateFunction
                )
            }
        }
    }
}
