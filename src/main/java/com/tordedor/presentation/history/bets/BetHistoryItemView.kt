/*
 * A bet-history page as an Android FrameLayout that implements BetHistoryPageItemView for the
 * presenter. A StateViewGroupHolder switches between the data, loading and error views according
 * to each ScreenState. init wires the list, error-button and refresh callbacks and must run before
 * user input is expected. Pull-to-refresh stays disabled until a Success state arrives.
 */
package com.tordedor.presentation.history.bets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordedor.R
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import com.tordedor.pmcommon.ui.StateViewGroupHolder
import kotlinx.android.synthetic.main.bet_history_item_view.view.*
import pm.tech.sport.cashout.entities.CashOutResultAlertModel
import pm.tech.sport.cashout.ui.CashOutDialogProvider
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetUiModel
import tech.pm.ams.personalization.ui.PersonalContentEvent

class BetHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BetHistoryPageItemView {

    init {
        inflate(context, R.layout.bet_history_item_view, this)
    }

    /**
     * Lazy, so the synthetic view lookups happen on the first bind, after the layout is inflated.
     */
    private val holder: StateViewGroupHolder<List<BetUiModel>, ErrorUIModel> by lazy {
        StateViewGroupHolder<List<BetUiModel>, ErrorUIModel>(
            dataView = dataView,
            loadingView = loadingView,
            errorView = errorView
        )
    }

    override fun logout() {}

    override fun applyScreenState(state: ScreenState<List<BetUiModel>, ErrorUIModel>) {
        // post runs the update on the UI thread, so the presenter may call this from any thread.
        post {
            refreshLayout.isRefreshing = false
            // Refresh is allowed only when data is shown; loading and error states disable it.
            refreshLayout.isEnabled = state is ScreenState.Success
            holder.bind(state)
        }
    }

    override fun clearPagination() {
        dataView.clearPagination()
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        refreshLayout.isRefreshing = isRefreshing
    }

    override fun showCashOutResult(result: CashOutResultAlertModel) {
        // No dialog when the hosting Activity is finishing; a non-Activity context always shows
        // it.
        if (context is Activity && (context as Activity).isFinishing) return
        CashOutDialogProvider.buildCashOutDialogByResult(context, result).show()
    }

    fun init(
        eventListener: (BetsEvent) -> Unit,
        onCashOutClick: (BetHistoryItemUIModel) -> Unit,
        personalContentEventListener: (PersonalContentEvent) -> Unit,
        onErrorButtonClick: () -> Unit,
        listener: SwipeRefreshLayout.OnRefreshListener,
        loadData: () -> Unit,
        isNeedToAttachScrollPagination: Boolean
    ) {
        dataView.eventListener = eventListener
        dataView.onCashOutClick = onCashOutClick
        dataView.personalContentListener = personalContentEventListener
        errorView.setOnButtonClick(onErrorButtonClick)
        refreshLayout.setOnRefreshListener(listener)
        dataView.loadData = loadData
        // Scroll-triggered paging is optional per page; loadData is wired either way.
        if (isNeedToAttachScrollPagination) {
            dataView.initScrollPaginationListener()
        }
        // Starts disabled until applyScreenState receives a Success.
        refreshLayout.isEnabled = false
    }
}
