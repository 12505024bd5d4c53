/*
 * Contract the presenter drives: one of three screen states, plus showing or hiding the favorite
 * header.
 */
package com.tordedor.presentation.sport.tournament

import com.tordedor.presentation.base.view.IView
import com.tordedor.views.ErrorView
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel

interface SingleTournamentView : IView {
	fun showContent()
	/**
	 * ScreenState.Error uses the EMPTY default, and a disconnect passes NO_INTERNET.
	 */
	fun showError(errorType: ErrorView.ErrorType = ErrorView.ErrorType.EMPTY)
	fun showLoading()

	fun showFavoriteHeader(uiModel: ExternalSingleFavoriteTournamentUiModel)
	fun hideFavoriteHeader()
}
