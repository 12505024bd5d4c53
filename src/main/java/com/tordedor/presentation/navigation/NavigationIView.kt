/*
 * Extends IView with navigation screen actions: a result dialog whose dismissAction defaults to
 * no-op, login, loading, sport readiness.
 */
package com.tordedor.presentation.navigation

import com.tordedor.presentation.base.view.IView

interface NavigationIView : IView {
    fun showResultDialog(message: String, dismissAction: () -> Unit = {})
    fun openLoginScreen()

    fun onSportComponentReady()
    fun hideLoading()
    fun showLoading()
}
