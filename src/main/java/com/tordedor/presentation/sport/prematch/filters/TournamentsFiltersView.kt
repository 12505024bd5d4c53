/*
 * Lets the filters presenter switch the screen between its content and a typed error.
 */
package com.tordedor.presentation.sport.prematch.filters

import com.tordedor.presentation.base.view.IView
import com.tordedor.views.ErrorView

interface TournamentsFiltersView : IView {
	fun showError(errorType: ErrorView.ErrorType)
	fun hideError()
}
