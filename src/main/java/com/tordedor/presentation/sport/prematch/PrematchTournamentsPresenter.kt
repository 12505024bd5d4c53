/*
 * Keeps the prematch tournaments view in step with network connectivity and with one category's
 * favourite state. attachView subscribes to connection states, and these show or hide the
 * no-internet error. subscribeOnTournamentFavoriteState passes each favourite model to
 * updateFavoriteView on the main thread. onCategoryFavoriteClick asks the favourites provider to
 * change the category's state. Subscriptions held in disposables last until detachView clears
 * them.
 */
package com.tordedor.presentation.sport.prematch

import com.tordedor.views.ErrorView
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.AnalyticsEventsManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesCategoryAnalyticModel
import tech.pm.ams.favorites.domain.providers.ExternalFavoritesDataProvider
import tech.pm.ams.favorites.domain.providers.entity.SingleCategoryFavoriteUiModel
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel

@ExperimentalCoroutinesApi
@FlowPreview
class PrematchTournamentsPresenter @Inject constructor(
	private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
	analyticsEventsManager: AnalyticsEventsManager,
	private val schedulersProvider: SchedulersProvider
) : BaseRxPresenter<PrematchTournamentsView>() {

	override fun getTag(): String =
		    "PrematchTournamentsPresenter"


	private fun onCategoryFavoriteStateChanged(
		categoryFavoriteUiModel: SingleCategoryFavoriteUiModel
	) {
		// view is nullable, so a model that arrives with no view attached is dropped.
		view?.updateFavoriteView(categoryFavoriteUiModel)
	}

	override fun detachView(retainInstance: Boolean) {
		// Disposing first stops callbacks reaching a view being detached; clear() keeps the
		// container usable, so a later attachView can add to it.
		disposables.clear()
		super.detachView(retainInstance)
	}

	fun onCategoryFavoriteClick(
		categoryKey: CategoryKey,
		sportId: String,
		categoryName: String
	) {
		// The category id is sent twice, as the favourite's id and inside the analytics model,
		// with PREMATCH as the place.
		ExternalFavoritesDataProvider.changeFavoriteState(
			ExtendedFavoriteModel.Category(
				id = categoryKey.id,
				analyticModel = FavoritesCategoryAnalyticModel(
					place = FavoriteEventSource.PREMATCH.source,
					sportId = sportId,
					categoryId = categoryKey.id,
					categoryName = categoryName
				)
			)
		)
	}

	fun subscribeOnTournamentFavoriteState(prematchCategoryKey: PrematchCategoryKey) {
		// Wraps the provider's category stream in an RxJava 2 Observable, forwarding items and
		// errors.
		val streamOfTournamentFavoriteUiModels =
			Observable.create<SingleCategoryFavoriteUiModel> { emiter ->
				val disposable =
					ExternalFavoritesDataProvider.observeFavoriteCategory(prematchCategoryKey.categoryKey)
						.subscribe({
									   emiter.onNext(it)
								   }, {
									   emiter.onError(it)
								   })

				// Disposing the Observable runs this and ends the provider subscription, so the
				// provider stops feeding it.
				emiter.setCancellable {
					disposable.unsubscribe()
				}
			}
				.observeOn(schedulersProvider.mainThread)

		safeSubscribe(
			streamOfTournamentFavoriteUiModels,
			::onCategoryFavoriteStateChanged,
			::onError
		)
	}

	override fun attachView(view: PrematchTournamentsView?) {
		super.attachView(view)

		val disposable =
			subscribeOnConnectionStateUseCase()
				.subscribe(::onConnectionStateChanged, ::onError)
		disposables += disposable
	}

	private fun onConnectionStateChanged(state: ConnectionStatesEnum) {
		// Only CONNECTED and DISCONNECTED change the view; other states leave the error as it was.
		when (state) {
			ConnectionStatesEnum.CONNECTED -> view?.hideError()
			ConnectionStatesEnum.DISCONNECTED -> view?.showError(ErrorView.ErrorType.NO_INTERNET)
			else -> Unit
		}
	}
}
