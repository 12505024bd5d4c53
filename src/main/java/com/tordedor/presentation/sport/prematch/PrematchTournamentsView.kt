/*
 * Callbacks the prematch tournaments presenter drives: favourite-state updates and showing or
 * hiding a connection error.
 */
package com.tordedor.presentation.sport.prematch

import com.tordedor.presentation.base.view.IView
import com.tordedor.views.ErrorView
import tech.pm.ams.favorites.domain.providers.entity.SingleCategoryFavoriteUiModel

interface PrematchTournamentsView : IView {
	fun updateFavoriteView(categoryFavoriteUiModel: SingleCategoryFavoriteUiModel)
	fun showError(errorType: ErrorView.ErrorType)
	fun hideError()
}
