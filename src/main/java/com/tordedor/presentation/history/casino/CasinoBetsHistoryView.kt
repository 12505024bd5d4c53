/*
 * Screen contract for the casino history: the mapped rows, a loading state, and offline or server
 * error messages.
 */
package com.tordedor.presentation.history.casino

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryItemModel

interface CasinoBetsHistoryView : IView {
    fun showBets(items: List<CasinoBetHistoryItemModel>)

    fun showLoading()

    fun showNoInternet()

    fun showError()
}
