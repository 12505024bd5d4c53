/*
 * Callbacks the bet-history presenter uses to drive one page: screen state, pagination reset, the
 * refresh indicator and the cash-out result dialog.
 */
package com.tordedor.presentation.history.bets

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import com.tordedor.presentation.base.view.IView
import pm.tech.sport.cashout.entities.CashOutResultAlertModel
import pm.tech.sport.history.ui.bets.history.BetUiModel

interface BetHistoryPageItemView : IView {

    fun applyScreenState(state: ScreenState<List<BetUiModel>, ErrorUIModel>)

    fun clearPagination()

    fun setRefreshing(isRefreshing: Boolean)

    fun showCashOutResult(result: CashOutResultAlertModel)
}
