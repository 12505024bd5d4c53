/*
 * Drives the prematch events screen for one tournament. On attach, it turns the events feed for
 * prematchTournamentKey into an RxJava Observable whose list updates reach the view on the main
 * thread, and it switches the view between loading, content and error as screen states arrive. It
 * also watches connectivity. A separate, caller-started stream combines favorite state with the
 * tournament name for the header. The click handler passes favorite changes, with analytics data,
 * to the favorites provider.
 */
package com.tordedor.presentation.sport.prematch

import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.common.ScreenState
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesTournamentAnalyticModel
import tech.pm.ams.favorites.domain.providers.ExternalFavoritesDataProvider
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel
import javax.inject.Inject
import pm.tech.sport.common.ui.SportComponent
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.doOnFirstAction

@ExperimentalCoroutinesApi
@FlowPreview
class PrematchEventsPresenter @Inject constructor(
	private val schedulers: SchedulersProvider,
	private val connectionStateUseCase: SubscribeOnConnectionStateUseCase
) : BaseRxPresenter<PrematchEventsView>() {


	/**
	 * Must be assigned before attachView, because the events Observable reads it when subscribed;
	 * an unset key throws UninitializedPropertyAccessException.
	 */
	lateinit var prematchTournamentKey: PrematchTournamentKey

	override fun attachView(view: PrematchEventsView?) {
		super.attachView(view)

		// Shown at once, so the screen is not blank while the feed starts.
		view?.showLoading()

		// Callbacks below use the presenter's current view, not the attached argument
		(
			Observable
				.create<List<EventOverviewUiModel>> { emitter ->
					val disposable = SportComponent.viewComponents.prematchEventsComponent.observePrematchEvents(prematchTournamentKey) { screenState ->
							when (screenState) {
								is ScreenState.ContentReady -> {
									// These state callbacks call the view directly on the feed's
									// callback thread; only list items pass through observeOn
									// below.
									this.view?.showEvents()
								}
								is ScreenState.Loading -> {
									this.view?.showLoading()
								}
								is ScreenState.Error -> {
									this.view?.showError()
								}
							    else -> Unit
							}
						}
						.distinctUnitChange()
						.doOnFirstAction {
							this.view?.showEvents()
						}
						.subscribe(
							{
								// Each emitted list is forwarded to the Rx stream; an error ends
								// that stream and no further events arrive until the next attach.
								emitter.onNext(it)
							},
							{
								emitter.onError(it)
							}
						)

					// Ties the feed's own subscription to Rx disposal, so disposing the Observable
					// unsubscribes from the feed.
					emitter.setCancellable {
						disposable.unsubscribe()
					}
				}
				.observeOn(schedulers.mainThread)
		).safeSubscribe { events ->
			this.view?.updateEvents(events)
			// Called after every update, so the list becomes visible even if no ContentReady state
			// arrived.
			this.view?.showEvents()
		}

		// Kept in disposables, so detachView stops it.
		disposables += connectionStateUseCase()
			.subscribe(::onConnectionStateChanged, ::onError)
	}

	override fun getTag(): String = "PrematchEventsPresenter"

	/**
	 * Uses its argument, not the prematchTournamentKey field, so it can be called before that
	 * field is set.
	 */
	fun subscribeOnTournamentFavoriteState(prematchTournamentKey: PrematchTournamentKey) {
		safeSubscribe(
			Observable
				.create<ExternalSingleFavoriteTournamentUiModel> { emiter ->
					val disposable = ExternalFavoritesDataProvider.observeFavoriteTournament(prematchTournamentKey.tournamentKey)
						.combineLatest(
							SportComponent.viewComponents.tournamentToolbarComponent.observableTournamentName(prematchTournamentKey.tournamentKey)
						) { t1, t2 ->
							ExternalSingleFavoriteTournamentUiModel(t1, t2.name)
						}
						.subscribe({
							emiter.onNext(it)
						}, {
							emiter.onError(it)
						})

					emiter.setCancellable {
						disposable.unsubscribe()
					}
				}
				.observeOn(schedulers.mainThread),
			::onTournamentFavoriteStateChanged,
			::onTournamentFavoriteStateError
		)
	}

	/**
	 * Only sends the change request; the view is not updated here.
	 */
	fun onTournamentFavoriteClick(tournamentKey: TournamentKey, sportId: String, tournamentName: String) {
		ExternalFavoritesDataProvider.changeFavoriteState(
			ExtendedFavoriteModel.Tournament(
				id = tournamentKey.id,
				analyticModel = FavoritesTournamentAnalyticModel(
					place = FavoriteEventSource.PREMATCH.source,
					sportId = sportId,
					tournamentId = tournamentKey.id,
					tournamentName = tournamentName
				)
			)
		)
	}

	override fun detachView(retainInstance: Boolean) {
		// clear() disposes the current subscriptions but keeps the composite reusable for the next
		// attachView.
		disposables.clear()
		super.detachView(retainInstance)
	}

	private fun onTournamentFavoriteStateChanged(uiModel: ExternalSingleFavoriteTournamentUiModel) {
		view?.showFavoriteHeader(uiModel)
	}

	/**
	 * The error is dropped; the header is simply hidden.
	 */
	private fun onTournamentFavoriteStateError(error: Throwable) {
		view?.hideFavoriteHeader()
	}

	/**
	 * Offline shows the error state; back online the events stream refills the list.
	 */
	private fun onConnectionStateChanged(state: ConnectionStatesEnum) {
		// Any state other than DISCONNECTED is ignored here.
		if (state == ConnectionStatesEnum.DISCONNECTED) view?.showError()
	}
}
