/*
 * Shows the details of one bet history item passed in through the fragment arguments. Navigation
 * events from BetInfoView go to the global navigator, and the view can close the fragment. Callers
 * build it with newInstance, which stores the model under BET_INFO_EXTRA; betModel reads it back
 * lazily when the view is created. While attached, it also listens for successful cash-out
 * notifications.
 */
package com.tordedor.presentation.sport.userbets

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.utils.SuccessCashOutPublisher
import consumers.ScreenEventConsumer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.history.ui.bets.details.BetInfoView
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import predicates.ViewShownPredicate

class BetInfoFragment : NewBaseFragment(R.layout.fragment_bet_info) {

    /**
     * Lazy, so the read happens on first use in onViewCreated, after newInstance has set the
     * arguments. A missing or wrongly typed argument throws instead of showing an empty screen.
     */
    private val betModel by lazy {
        arguments?.getSerializable(BET_INFO_EXTRA) as? BetHistoryItemUIModel
            ?: throw IllegalArgumentException("Bet model must be  initialized!")
    }

    /**
     * Kept so the cash-out stream can be dropped when the view is created again or the fragment
     * detaches.
     */
    private var cashOutSubscription: Disposable? = null

    @Inject
    lateinit var successCashOutPublisher: SuccessCashOutPublisher

    override fun onDetach() {
        // Ends the subscription made in onViewCreated. If the view was never created, the value is
        // null and the call is skipped.
        cashOutSubscription?.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before successCashOutPublisher is read below, or the lateinit property throws.
        applicationComponent.inject(this)
        BetsComponent.viewComponents.betInfoComponent.initComponent(this)

        val betInfoView = view.findViewById<BetInfoView>(R.id.betInfo)
        betInfoView.init(
            betHistory = betModel,
            eventListener = { betsEvent ->
                globalNavigatorFactory.navigator.handleBetsEvent(betsEvent)
            },
            exitFragment = { finishFragment() }
        )

        // Published events first pass the ViewShownPredicate filter and then reach
        // ScreenEventConsumer. Both are given this fragment.
        cashOutSubscription?.dispose()
        // Any earlier subscription was disposed just above, so creating the view a second time
        // leaves exactly one active subscription.
        cashOutSubscription =
            successCashOutPublisher.observe().filter(ViewShownPredicate(this))
                .subscribe(ScreenEventConsumer(this))
    }

    companion object {

        private const val BET_INFO_EXTRA = "BET_INFO_EXTRA"

        fun newInstance(betInfo: BetHistoryItemUIModel) = BetInfoFragment().apply {
            arguments = Bundle().apply { putSerializable(BET_INFO_EXTRA, betInfo) }
        }
    }
}
