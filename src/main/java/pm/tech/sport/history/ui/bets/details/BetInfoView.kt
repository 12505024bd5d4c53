/*
 * Screen showing one bet's details. init sets up the toolbar and the list of the bet's rows, then
 * requests a view model. Once the view model arrives, cash-out updates are pushed into the header
 * rows, and the screen closes after a successful cash-out. init must run before onViewModelReady,
 * since that callback reads betHistoryModel.
 */
package pm.tech.sport.history.ui.bets.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetStatus
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

internal class BetInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelOwner<BetInfoViewModel>, DelayedLifecycleOwner by simple() {
    private lateinit var viewModel: BetInfoViewModel

    private lateinit var itemsAdapter: BetInfoAdapter
    /**
     * Replaced in init by a wrapper that logs event openings before forwarding; until then the
     * empty default drops events.
     */
    private var eventListener: (BetsEvent) -> Unit = {}
    private lateinit var betHistoryModel: BetHistoryItemUIModel
    private var exitFragment: () -> Unit = {}

    init {
        View.inflate(context, R.layout.bet_info, this)
    }

    private fun fillToolbar(betHistory: BetHistoryItemUIModel, onBackClick: () -> Unit) {
        findViewById<TextView>(R.id.tvToolbarTitle).text = betHistory.toolbarTitleText
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackClick() }
    }

    /**
     * Keeps the latest model so later clicks and cash-out updates read it, then hands its rows to
     * the adapter to diff.
     */
    private fun initModel(betHistory: BetHistoryItemUIModel) {
        betHistoryModel = betHistory
        itemsAdapter.submitList(betHistory.betOutcomeItems)
    }

    fun init(
        betHistory: BetHistoryItemUIModel,
        eventListener: (BetsEvent) -> Unit,
        exitFragment: () -> Unit
    ) {
        this.exitFragment = exitFragment

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter must exist before initModel below, because initModel submits its rows to
            // it.
            itemsAdapter = BetInfoAdapter(
                onBetClick = {
                    if (betHistoryModel.betStatus == BetStatus.NON_CALCULATED) {
                        this@BetInfoView.eventListener(BetsEvent.OpenEventDetails(it))
                    }
                },
                onCashOutClick = { viewModel.handleCashOutClick(betHistoryModel) }
            )
            adapter = itemsAdapter
        }

        initModel(betHistory)

        fillToolbar(betHistory) { exitFragment() }
        // betHistoryModel is already set by initModel above, before the view model is requested,
        // because onViewModelReady reads it.
        BetsComponent.viewComponents.betInfoComponent.initSelf(viewModelOwner = this)

        this.eventListener = { outgoingEvent ->
            if (outgoingEvent is BetsEvent.OpenEventDetails) {
                viewModel.logOpenEventFromHistory(outgoingEvent, betHistory)
            }
            eventListener(outgoingEvent)
        }
    }

    override fun onViewModelReady(viewModel: BetInfoViewModel) {
        this.viewModel = viewModel
        this.viewModel.init(betHistoryItemUIModel = betHistoryModel)
        viewModel.cashOutLiveData.observe {
            // Each cash-out update is copied into both the bet model and every header row, so
            // after the list diff the header redraws with the new cash-out state.
            initModel(
                betHistoryModel.copy(
                    cashoutModel = it,
                    betOutcomeItems = betHistoryModel.betOutcomeItems.map { item ->
                        when (item) {
                            is BetsInfoUiModel.BetsUiHeader -> item.copy(cashoutUiModel = it)
                            else -> item
                        }
                    }
                )
            )
        }
        // A successful cash-out closes the screen through the exitFragment callback passed to
        // init.
        viewModel.cashOutSuccessLiveData.observe {
            exitFragment()
        }
    }
}
