/*
 * Loads a detailed balance stream and turns it into screen state for BalanceView. The latest
 * expand event, kept in a subject, is passed into the balance use case with the currency name.
 * Expand taps arriving through handleEvent therefore feed the live stream, whose emissions are
 * mapped on the io scheduler and shown on the main thread. attachView watches connectivity,
 * reloading when the connection comes up and showing a no-internet error when it drops. Stream
 * errors go to onError, which picks the error type by connectivity. Withdraw, account refresh and
 * visibility calls are forwarded to the navigator or use cases.
 */
package com.tordedor.presentation.balance

import android.content.Context
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.balance.SubscribeOnDetailedBalanceInfoUseCase
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.profile.authenticated.RefreshAccountInfoUseCase
import com.tordedor.presentation.balance.adapter.BalanceEvent
import com.tordedor.presentation.balance.adapter.ExpandBalanceEvent
import com.tordedor.presentation.balance.adapter.ShowInfoAttachedViewEvent
import com.tordedor.presentation.balance.mapper.DetailedBalanceInfoMapper
import com.tordedor.presentation.balance.uimodel.BalanceExpandableFieldEnum
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.ConnectionsManager
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.views.ErrorView
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import tech.pm.ams.vip.di.VipCoreModule

class BalancePresenter @Inject constructor(
        context: Context,
        private val subscribeOnDetailedBalanceInfoUseCase: SubscribeOnDetailedBalanceInfoUseCase,
        private val connectionsManager: ConnectionsManager,
        private val schedulersProvider: SchedulersProvider,
        private val updateBalanceVisibilityUseCase: UpdateBalanceVisibilityUseCase,
        private val detailedBalanceInfoMapper: DetailedBalanceInfoMapper,
        private val refreshAccountInfoUseCase: RefreshAccountInfoUseCase,
        private val globalNavigatorFactory: GlobalNavigatorFactory,
        private val analyticsEventsManager: AnalyticsEventsManager,
        private val getCurrencyUseCase: GetCurrencyUseCase
) :
        BaseRxPresenter<BalanceView>() {

    override fun getTag() = BalancePresenter::class.java.name

    /**
     * Starts with EVA collapsed, and a BehaviorSubject replays its latest value, so every new
     * loadData subscription gets an expand state at once.
     */
    private val expandedStateSubject = BehaviorSubject.createDefault(
            ExpandBalanceEvent(BalanceExpandableFieldEnum.EVA, false)
    )

    /**
     * The use case runs only on first access; the name is then cached for the presenter's
     * lifetime.
     */
    private val currencyString: String by lazy { getCurrencyUseCase().name }

    /**
     * Any other event type is ignored.
     */
    fun handleEvent(balanceEvent: BalanceEvent) {
        if (balanceEvent is ExpandBalanceEvent) {
            expandedStateSubject.onNext(balanceEvent)
        } else if (balanceEvent is ShowInfoAttachedViewEvent) {
            view?.showInfoAttachedView(balanceEvent.view, balanceEvent.info)
        }
    }

    /**
     * Each call opens a new subscription. doOnSubscribe sits below subscribeOn, so showLoading
     * runs on the caller's thread, while the mapping runs on io.
     */
    fun loadData() {
        subscribeOnDetailedBalanceInfoUseCase(expandedStateSubject, currencyString)
                .subscribeOn(schedulersProvider.io)
                .doOnSubscribe { view?.showLoading() }
                .map { detailedBalanceInfoMapper.map(it) }
                .observeOn(schedulersProvider.mainThread)
                .doOnError(::onError)
                .safeSubscribe { content -> view?.showContent(content) }
    }

    /**
     * For example, a failure while connected shows SERVER_ERROR, and a failure while offline shows
     * NO_INTERNET.
     */
    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        val errorType = if (connectionsManager.isThereInternetConnection()) {
            ErrorView.ErrorType.SERVER_ERROR
        } else {
            ErrorView.ErrorType.NO_INTERNET
        }
        view?.showError(errorType)
    }

    fun onWithdraw() {
        // Returns early when offline, so neither the analytics event nor the navigation happens.
        if (!ConnectionUtils.isInternetAvailable()) {
            view?.showError(ErrorView.ErrorType.NO_INTERNET)
            return
        }
        analyticsEventsManager.logWithdrawStarted(currencyString)
        globalNavigatorFactory.navigator.openWithdrawal()
    }

    fun refreshAccountInfo() {
        // The VIP refresh is triggered synchronously, before the account refresh subscription
        // starts.
        VipCoreModule.vipStatusesPort().refreshVipUser()
        refreshAccountInfoUseCase()
            .subscribeOn(schedulersProvider.io)
            .safeSubscribe { LogWrapper.d(tag, "Refresh account info success") }
    }

    fun updateBalance(isChecked: Boolean) {
        updateBalanceVisibilityUseCase(isChecked)
    }

    /**
     * Each attach adds a new connectivity subscription alongside the base class setup.
     */
    override fun attachView(view: BalanceView?) {
        super.attachView(view)

        connectionsManager.getInternetConnectionStateObservable()
                .distinctUntilChanged()
                .observeOn(schedulersProvider.mainThread)
                .safeSubscribe {
                    if (it) {
                        loadData()
                    } else {
                        view?.showError(ErrorView.ErrorType.NO_INTERNET)
                    }
                }
    }
}
