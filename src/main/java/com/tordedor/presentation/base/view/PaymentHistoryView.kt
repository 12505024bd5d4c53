/*
 * View contract for a payment history screen: setData replaces the list, addData appends items,
 * and loading, error and connectivity states are reported separately.
 */
package com.tordedor.presentation.base.view

import com.tordedor.presentation.history.payments.models.PaymentTransactionUiModel

interface PaymentHistoryView : IView {
    fun loadData(pullToRefresh: Boolean)
    fun setData(data: List<PaymentTransactionUiModel>)
    fun addData(data: List<PaymentTransactionUiModel>)
    fun showLoading(pullToRefresh: Boolean)
    fun showError()
    fun showNoInternet()
    fun onInternetAvailable()
}
