/*
 * A pager page that shows the bet history for one BetStatus, taken from the fragment arguments set
 * by newInstance. On view creation it injects its dependencies, then on Dispatchers.IO it resolves
 * the history API and the matching personal-content screen id, and posts the presenter attach and
 * view init back to the view. Resume and pause add and remove an adapter observer that keeps the
 * list at the top. Destroying the view detaches the presenter, and personal-content events are
 * routed to the global navigator.
 */
package com.tordedor.presentation.history.bets

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.history.ui.bets.history.BetStatus
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.ams.personalization.ui.OnCustomSchemeUri
import tech.pm.ams.personalization.ui.OnEventViewHolderEvent
import tech.pm.ams.personalization.ui.PersonalContentEvent
import javax.inject.Inject

/**
 * Needs arguments with a BetStatus under BET_STATUS_KEY; without one the page is never
 * initialised.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class BetHistoriesPage : NewBaseFragment(R.layout.internal_bet_history) {

    companion object {
        private const val BET_STATUS_KEY = "bet_status_key"

        /**
         * The status goes into arguments, so a fragment that the system recreates still knows
         * which list to show.
         */
        fun newInstance(betStatus: BetStatus): BetHistoriesPage =
            BetHistoriesPage().apply {
                arguments = Bundle().apply {
                    putSerializable(BET_STATUS_KEY, betStatus)
                }
            }
    }

    @Inject
    lateinit var presenter: BetHistoryItemPresenter

    // Keeps the list at the top when new items arrive while the first item is fully visible
    private val dataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                view?.findViewById<BetHistoryItemView>(R.id.betHistories)
                    ?.findViewById<BetHistoriesDataView>(R.id.dataView)
                    ?.layoutManager.run {
                        if (this is LinearLayoutManager) {
                            // The list is only pinned when the user is already at the top; someone
                            // scrolled down keeps their position.
                            if (findFirstCompletelyVisibleItemPosition() == 0) {
                                scrollToPosition(0)
                            }
                        }
                    }
            }
        }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the presenter lets go of the view while it still
        // exists.
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the observer is registered at most once per resumed period; it
        // is skipped if the adapter is not set yet.
        view?.findViewById<BetHistoryItemView>(R.id.betHistories)?.let {
            it.findViewById<BetHistoriesDataView>(R.id.dataView)?.adapter?.unregisterAdapterDataObserver(dataObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<BetHistoryItemView>(R.id.betHistories)?.let {
            it.findViewById<BetHistoriesDataView>(R.id.dataView)?.adapter?.registerAdapterDataObserver(dataObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come first because the posted block below uses presenter.
        applicationComponent.inject(this)
        GlobalScope.launch(Dispatchers.IO) {
            // A missing or wrongly typed argument ends the coroutine quietly and leaves the view
            // uninitialised.
            val betStatus = arguments?.getSerializable(BET_STATUS_KEY) as? BetStatus ?: return@launch
            val betHistoryApi = BetsComponent.viewComponents.betHistoryComponent.getBetHistoryApi(betStatus)
            // The when is exhaustive with no else, so each BetStatus must have a screen id here.
            val screenId = when (betStatus) {
                BetStatus.CALCULATED -> PersonalContentScreenId.CALCULATED
                BetStatus.NON_CALCULATED -> PersonalContentScreenId.NOT_CALCULATED
            }
            (view as? BetHistoryItemView)?.let { betHistories ->
                // The coroutine runs on Dispatchers.IO, so attach and init are posted to run on the
                // view's thread, and only while this view is still the fragment's view.
                betHistories.post {
                    if (this@BetHistoriesPage.view !== betHistories) return@post
                    presenter.attachView(betHistoryApi, screenId, betHistories)
                    betHistories.init(
                        eventListener = BetsEventListenerHolder::invoke,
                        onCashOutClick = presenter::onClickCashOut,
                        personalContentEventListener = this@BetHistoriesPage::onPersonalContentEvent,
                        onErrorButtonClick = presenter::handleCurrentError,
                        listener = { presenter.pullToRefreshData() },
                        loadData = presenter::loadData,
                        // Settled bets page with a load-more row; open bets load on scroll.
                        isNeedToAttachScrollPagination = betStatus == BetStatus.NON_CALCULATED
                    )
                }
            }
        }
        // The coroutine is launched before the super call, but its work happens later on the
        // posted runnable.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Custom-scheme URIs and event taps are handled; any other event type is ignored.
     */
    private fun onPersonalContentEvent(event: PersonalContentEvent) {
        if (event is OnCustomSchemeUri) {
            globalNavigatorFactory.navigator.handleCustomScheme(event.uri)
        } else if (event is OnEventViewHolderEvent) {
            globalNavigatorFactory.navigator.openEventDetailInCurrentTab(
                event.eventKey,
                OutcomeNavigationPlace.BETS_HISTORY
            )
        }
    }
}
