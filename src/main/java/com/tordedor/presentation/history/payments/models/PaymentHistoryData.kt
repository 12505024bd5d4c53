/*
 * Sealed states for loading payment history: loading (flagged when triggered by pull-to-refresh),
 * a list of items with a more-data flag, or failure.
 */
package com.tordedor.presentation.history.payments.models

sealed class PaymentHistoryData {

    data class Loading(val isPullToRefresh: Boolean) : PaymentHistoryData()
    data class Success(
            val items: List<PaymentTransactionUiModel>,
            val isMoreDataAvailable: Boolean
    ) : PaymentHistoryData()

    object Failed : PaymentHistoryData()

}
