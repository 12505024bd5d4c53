/*
 * Drives a single-tournament screen from three streams: connection state, the tournament's screen
 * state, and the tournament's favorite state joined with its toolbar name. attachView opens the
 * first two, so tournamentKey must be set before it. subscribeOnTournamentFavoriteState opens the
 * third on demand. onTournamentFavoriteClick only hands a favorite toggle to the favorites
 * provider, and the header changes only through that third stream.
 */
package com.tordedor.presentation.sport.tournament

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.LogWrapper
import com.tordedor.views.ErrorView
import io.reactivex.Observable
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.ScreenState
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesTournamentAnalyticModel
import tech.pm.ams.favorites.domain.providers.ExternalFavoritesDataProvider
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel
import javax.inject.Inject
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.distinctUnitChange

class SingleTournamentPresenter @Inject constructor(
    private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
    private val schedulersProvider: SchedulersProvider
) : BaseRxPresenter<SingleTournamentView>() {

	/**
	 * If this is still null when attachView runs, the screen-state stream is never opened and the
	 * view gets no loading, error or content calls.
	 */
	var tournamentKey: TournamentKey? = null

	override fun getTag(): String = SingleTournamentPresenter::class.java.name

	fun onTournamentFavoriteClick(tournamentKey: TournamentKey, tournamentName: String) {
		// The favorite is keyed by the tournament id, and its analytics record the PREMATCH source
		// as the place.
		val favoriteModel = ExtendedFavoriteModel.Tournament(
			tournamentKey.id,
			FavoritesTournamentAnalyticModel(
				place = FavoriteEventSource.PREMATCH.source,
				tournamentName = tournamentName,
				tournamentId = tournamentKey.id
			)
		)

		// Nothing here touches the view; the header is redrawn only by the stream from
		// subscribeOnTournamentFavoriteState.
		ExternalFavoritesDataProvider.changeFavoriteState(favoriteModel)
	}

	fun subscribeOnTournamentFavoriteState(tournamentKey: TournamentKey) {

		// Each emission pairs the latest favorite state with the latest toolbar name, wrapped in
		// an Observable so the app's schedulers can be applied.
		Observable.create<ExternalSingleFavoriteTournamentUiModel> { emitter ->
			val disposable =
				ExternalFavoritesDataProvider.observeFavoriteTournament(tournamentKey)
					.combineLatest(
						SportComponent.viewComponents.tournamentToolbarComponent.observableTournamentName(tournamentKey)
					) { tournamentFavoriteUiModel, tournamentToolbarUiModel ->
						ExternalSingleFavoriteTournamentUiModel(tournamentFavoriteUiModel, tournamentToolbarUiModel.name)
					}
					.subscribe(emitter::onNext, emitter::onError)

			// Disposing the outer subscription unsubscribes the inner one, so the provider streams
			// do not outlive it.
			emitter.setCancellable {
				disposable.unsubscribe()
			}
		}
			.subscribeOn(schedulersProvider.io)
			.observeOn(schedulersProvider.mainThread)
			.safeSubscribe(::onTournamentFavoriteStateChanged, ::onTournamentFavoriteStateError)

	}

	override fun attachView(view: SingleTournamentView?) {
		super.attachView(view)

		safeSubscribe(
			subscribeOnConnectionStateUseCase.invoke(),
			::onConnectionStateChanged,
			{
				onError(it)
			})

		tournamentKey?.run {
			// No subscribeOn here, so the inner subscription runs on the caller's thread and only
			// delivery is moved to the main thread.
			Observable.create<ScreenState> { emitter ->
				val disposable = SportComponent.viewComponents.tournamentViewComponent
					.stateFor(this)
					.distinctUnitChange()
					.subscribe({
								   emitter.onNext(it)
							   }, {
								   emitter.onError(it)
							   })

				emitter.setCancellable {
					disposable.unsubscribe()
				}
			}
				.observeOn(schedulersProvider.mainThread)
				.safeSubscribe(
					{
						when (it) {
							ScreenState.Loading -> {
								this@SingleTournamentPresenter.view?.showLoading()
							}
							ScreenState.Error -> {
								this@SingleTournamentPresenter.view?.showError()
							}
							ScreenState.ContentReady -> {
								this@SingleTournamentPresenter.view?.showContent()
							}
						}
					}
				)
		}
	}

	private fun onConnectionStateChanged(state: ConnectionStatesEnum) {
		when (state) {
			// Only disconnection reaches the view, as NO_INTERNET; other states, including
			// reconnection, leave the shown error as it is.
			ConnectionStatesEnum.DISCONNECTED -> {
				LogWrapper.d(tag, "DISCONNECTED")
				view?.showError(ErrorView.ErrorType.NO_INTERNET)
			}
			else -> {
				// do nothing
			}
		}
	}

	private fun onTournamentFavoriteStateChanged(uiModel: ExternalSingleFavoriteTournamentUiModel) {
		view?.showFavoriteHeader(uiModel)
	}

	/**
	 * The error is dropped without logging, and the header stays hidden.
	 */
	private fun onTournamentFavoriteStateError(error: Throwable) {
		view?.hideFavoriteHeader()
	}
}
