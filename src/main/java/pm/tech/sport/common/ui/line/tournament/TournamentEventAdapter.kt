/*
 * Shows a tournament's events in the shared event overview list, with bet taps using push
 * navigation. At construction the adapter hands itself to the tournament view component keyed by
 * tournamentKey. Once that component delivers the view model through onViewModelReady, each event
 * list it emits replaces the adapter's contents.
 */
package pm.tech.sport.common.ui.line.tournament

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.events.EventOverviewAdapter
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

internal class TournamentEventAdapter(
    tournamentKey: TournamentKey,
    onEventClicked: (EventKey) -> Unit,
) : EventOverviewAdapter(
    betPlace = OutcomeNavigationPlace.PUSH,
    onEventClicked = onEventClicked,
), DelayedLifecycleOwner by simple(), ViewModelOwner<TournamentViewModel> {

    /**
     * Stays null until onViewModelReady runs, then keeps the delivered view model referenced by
     * the adapter.
     */
    private var viewModel: TournamentViewModel? = null

    init {
        SportComponent
            .viewComponents
            .tournamentViewComponent
            .componentFor(tournamentKey)
            .initSelf(this)
    }

    override fun onViewModelReady(viewModel: TournamentViewModel) {
        this.viewModel = viewModel
        // submitList is passed as the observer, so every emission of the events stream becomes the
        // list the adapter shows.
        viewModel.events.observe(::submitList)
    }
}
