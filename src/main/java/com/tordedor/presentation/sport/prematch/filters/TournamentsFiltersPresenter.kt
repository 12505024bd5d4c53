/*
 * Drives the filters screen's connection error. While a view is attached, DISCONNECTED shows the
 * no-internet error, CONNECTED hides it, and other states are ignored. detachView clears
 * subscriptions before the base detach runs.
 */
package com.tordedor.presentation.sport.prematch.filters

import com.tordedor.views.ErrorView
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TournamentsFiltersPresenter @Inject constructor(
	private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase
) : BaseRxPresenter<TournamentsFiltersView>() {

	override fun getTag(): String =
		    "TournamentsFiltersPresenter"


	override fun detachView(retainInstance: Boolean) {
		// clear() rather than dispose() lets the next attachView add a new subscription.
		disposables.clear()
		super.detachView(retainInstance)
	}

	override fun attachView(view: TournamentsFiltersView?) {
		super.attachView(view)
		val disposable = subscribeOnConnectionStateUseCase()
			.subscribe(::onConnectionStateChanged, ::onError)
		disposables += disposable
	}

	private fun onConnectionStateChanged(state: ConnectionStatesEnum) {
		when (state) {
			ConnectionStatesEnum.CONNECTED -> view?.hideError()
			ConnectionStatesEnum.DISCONNECTED -> view?.showError(ErrorView.ErrorType.NO_INTERNET)
			else -> Unit
		}
	}
}
