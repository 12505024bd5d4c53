/*
 * Screen contract driven by the presenter: toggles loading, content and error states, replaces the
 * event list, and shows or hides the tournament favorite header.
 */
package com.tordedor.presentation.sport.prematch

import com.tordedor.presentation.base.view.IView
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel

interface PrematchEventsView : IView {

	fun showLoading()

	fun showEvents()

	fun showError()

	fun clearContent()

	fun updateEvents(newEvents: List<EventOverviewUiModel>)

	fun showFavoriteHeader(uiModel: ExternalSingleFavoriteTournamentUiModel)

	fun hideFavoriteHeader()
}
