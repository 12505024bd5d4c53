/*
 * Shows the prematch events of one tournament as a list, with an optional favorite-tournament
 * header row above them. The tournament key comes from the fragment arguments set by newInstance
 * and is handed to the presenter, which then drives this view through the show, update and header
 * callbacks. The header and event adapters are chained in one ConcatAdapter, so the header scrolls
 * with the events. The view is attached to the presenter in onViewCreated, after injection, and
 * detached in onDestroyView.
 */
package com.tordedor.presentation.sport.prematch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tordedor.R
import com.tordedor.pmcommon.ui.MixedContentAdapter
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.utils.LogWrapper
import com.tordedor.views.LoadingView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_list_with_padding.*
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.holderproviders.LineEventViewHolderProvider
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey
import tech.pm.ams.favorites.presentation.external.adapter.ExternalSingleFavoriteTournamentAdapter
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel
import tech.pm.ams.personalization.ui.viewholderprovider.PersonalContentItemDecorator

@ExperimentalCoroutinesApi
@FlowPreview
class PrematchEventsFragment : NewBaseFragment(R.layout.fragment_list_with_padding), PrematchEventsView {

    @Inject
    lateinit var presenter: PrematchEventsPresenter

    private val loggingEnabled = true

    private val favoriteAdapter = ExternalSingleFavoriteTournamentAdapter(::onTournamentFavoriteClick)

    /**
     * Resolved lazily on first use, in onViewCreated or on a favorite click; a fragment created
     * without newInstance has no key and fails here with IllegalArgumentException.
     */
    private val prematchTournamentKey: PrematchTournamentKey by lazy {
        (arguments?.getSerializable(PREMATCH_TOURNAMENT_KEY_EXTRA) as? PrematchTournamentKey)
            ?: throw IllegalArgumentException("Prematch tournament key must be initialized!")
    }

    private val eventsAdapter: MixedContentAdapter = MixedContentAdapter(
        listOf(
            LineEventViewHolderProvider(
                OutcomeNavigationPlace.PREMATCH,
            ) {
                // Tapping an event opens its detail in the current tab, marked as coming from the
                // prematch place.
                globalNavigatorFactory.navigator.openEventDetailInCurrentTab(it, OutcomeNavigationPlace.PREMATCH)
            },
        )
    )

    private fun onTournamentFavoriteClick(tournamentKey: TournamentKey, tournamentName: String) {
        // Passes the clicked tournament together with the sport id from this fragment's own key.
        presenter.onTournamentFavoriteClick(tournamentKey, prematchTournamentKey.sportKey.id, tournamentName)
    }

    override fun showEvents() {
        LogWrapper.d(tag, "showEvents", loggingEnabled)
        // The visibility change is posted to the view's queue and skipped once the lifecycle is
        // destroyed; if the view is already gone, the safe call posts nothing.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            view?.post {
                llLoadingView.hide()
                rvSportEvents.show()
                errorView.hide()

                // Jumps back to the top so the first row, the favorite header when present, is in
                // sight.
                rvSportEvents.scrollToPosition(0)
            }
        }
    }

    override fun showLoading() {
        LogWrapper.d(tag, "showLoading", loggingEnabled)
        llLoadingView.show()
        // The list stays visible under the loading view, unlike in showError where it is hidden.
        rvSportEvents.show()
        errorView.hide()
    }

    override fun showError() {
        llLoadingView.hide()
        rvSportEvents.hide()
        errorView.show()

        LogWrapper.d(tag, "error", loggingEnabled)
    }

    override fun showFavoriteHeader(uiModel: ExternalSingleFavoriteTournamentUiModel) {
        // showEvents runs only after the header list has been committed, so the loading view is
        // hidden once the header is in place.
        favoriteAdapter.submitList(listOf(uiModel)) {
            showEvents()
        }
    }

    override fun hideFavoriteHeader() {
        favoriteAdapter.clear()
    }

    override fun updateEvents(newEvents: List<EventOverviewUiModel>) {
        eventsAdapter.submitList(newEvents)
    }

    override fun clearContent() {
        eventsAdapter.submitList(emptyList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before the presenter is touched in the lines below.
        applicationComponent.inject(this)
        llLoadingView.initPlaceholderType(LoadingView.PlaceholderType.PREMATCH_EVENTS)
        // The key is set before attachView, so it is already on the presenter when the view is
        // attached.
        presenter.prematchTournamentKey = prematchTournamentKey
        presenter.attachView(this)
        presenter.subscribeOnTournamentFavoriteState(prematchTournamentKey)

        rvSportEvents.layoutManager = LinearLayoutManager(requireContext())
        rvSportEvents.addItemDecoration(
            PersonalContentItemDecorator(
                requireContext().resources.getDimension(R.dimen.margin_short).toInt()
            )
        )
        // The favorite adapter comes first, so its single header row sits at position 0 above
        // every event.
        rvSportEvents.adapter = ConcatAdapter(favoriteAdapter, eventsAdapter)

        (rvSportEvents.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations stops rows from flashing when an event is updated in
            // place.
            supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    companion object {
        private const val PREMATCH_TOURNAMENT_KEY_EXTRA = "PREMATCH_TOURNAMENT_KEY_EXTRA"

        fun newInstance(prematchTournamentKey: PrematchTournamentKey): PrematchEventsFragment =
            PrematchEventsFragment().apply {
                // Stored as Serializable under the companion constant, the same key the lazy
                // property reads back.
                arguments = Bundle().apply {
                    putSerializable(PREMATCH_TOURNAMENT_KEY_EXTRA, prematchTournamentKey)
                }
            }
    }
}
