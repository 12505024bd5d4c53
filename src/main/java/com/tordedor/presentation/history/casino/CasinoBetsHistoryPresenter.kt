/*
 * Feeds the casino history screen: the repository's bet stream is mapped with the current currency
 * and shown, while loadMore and reload only trigger the repository, whose new pages reach the view
 * through that same stream.
 */
package com.tordedor.presentation.history.casino

import com.tordedor.data.casino.CasinoLiveHistoryRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.history.casino.mapper.CasinoBetsHistoryMapper
import javax.inject.Inject

/**
 * The live-casino bet history: pages of bets from the server, mapped to rows with the user's
 * currency. Losing the connection shows the no-internet state; getting it back reloads.
 */
class CasinoBetsHistoryPresenter @Inject constructor(
    private val repository: CasinoLiveHistoryRepository,
    private val mapper: CasinoBetsHistoryMapper,
    private val schedulersProvider: SchedulersProvider,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase
) : BaseRxPresenter<CasinoBetsHistoryView>() {

    override fun getTag(): String = "CasinoBetsHistoryPresenter"

    override fun attachView(view: CasinoBetsHistoryView) {
        super.attachView(view)
        // Loading shows until the bet stream first emits or fails.
        view.showLoading()
        repository.observeBets()
            .map { mapper.map(it, getCurrencyUseCase()) }
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({ this.view?.showBets(it) }, ::onLoadError)
        subscribeOnConnectionStateUseCase()
            .filter { it != ConnectionStatesEnum.CONNECTING }
            .distinctUntilChanged()
            .skip(1)
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({ state ->
                if (state == ConnectionStatesEnum.CONNECTED) reload() else this.view?.showNoInternet()
            })
    }

    /**
     * Called when the list is scrolled to its trailing loading row.
     */
    fun loadMore() {
        // Success carries nothing; the new page arrives through observeBets.
        repository.loadMore()
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({}, ::onLoadError)
    }

    fun reload() {
        repository.reload()
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({}, ::onLoadError)
    }

    private fun onLoadError(error: Throwable) {
        // The bet stream and both loading calls share this path: onError first, then the server
        // error on the view.
        onError(error)
        view?.showError()
    }
}
