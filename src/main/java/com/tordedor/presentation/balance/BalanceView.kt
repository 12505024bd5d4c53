/*
 * Contract the balance screen implements so its controller can switch it between error, loading
 * and content states, open a withdrawal URI, and show info anchored to a tapped view.
 */
package com.tordedor.presentation.balance

import android.net.Uri
import android.view.View
import com.tordedor.presentation.balance.uimodel.BalanceInfoUiModel
import com.tordedor.presentation.balance.uimodel.DetailedBalanceUiModel
import com.tordedor.presentation.base.view.IView
import com.tordedor.views.ErrorView

interface BalanceView : IView {
    fun showError(errorType: ErrorView.ErrorType)
    fun showLoading()
    fun showContent(uiModel: DetailedBalanceUiModel)
    fun showWithdrawDialogThroughSite(uri: Uri)
    fun showInfoAttachedView(view: View, uiModel: BalanceInfoUiModel)
}
