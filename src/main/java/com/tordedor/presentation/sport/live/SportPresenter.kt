/*
 * Drives the live sport screen's toolbar and error state from four streams subscribed in
 * attachView: connection state, notification-centre messages, notification-centre availability and
 * successful remote-config loads. Each value becomes a call on the attached SportView, behind a
 * null check, so nothing is shown when no view is attached. All subscriptions share one
 * disposables container that detachView clears, so calls to attachView and detachView must
 * alternate or the subscriptions are duplicated. The three log methods record navigation from the
 * live screen through the toolbar, and the fragment passes them to the navigator.
 */
package com.tordedor.presentation.sport.live

import com.tordedor.data.remoteconfig.RemoteConfig
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel
import com.tordedor.views.ErrorView
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.data.analytics.firebase.entity.NavigationAnalyticsScreen
import com.tordedor.data.analytics.firebase.entity.NavigationElement
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.notification.SubscribeOnNCAvailabilityUseCase
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.AnalyticsEventsManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SportPresenter @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
    private val subscribeOnNCMessagesUseCase: SubscribeOnNCMessagesUseCase,
    private val subscribeOnNCAvailabilityUseCase: SubscribeOnNCAvailabilityUseCase

) : BaseRxPresenter<SportView>() {

    override fun detachView(retainInstance: Boolean) {
        // clear disposes every current subscription but leaves the container usable, so a later
        // attachView can add new ones; dispose would immediately dispose anything added
        // afterwards.
        disposables.clear()
        super.detachView(retainInstance)
    }

    override fun getTag(): String =
            "SportPresenter"

    /**
     * Only the opened screen differs among the three log methods; each reports the toolbar as the
     * element and LIVE as the screen it was opened from.
     */
    fun logNotificationCenterOpen() {
        analyticsEventsManager.logNavigationAnalyticsEvents(
            openedScreen = NavigationAnalyticsScreen.NOTIFICATION_CENTER,
            navigationElement = NavigationElement.TOOLBAR,
            openedFromScreen = NavigationAnalyticsScreen.LIVE
        )
    }

    fun logToolbarFavoriteOpen() {
        analyticsEventsManager.logNavigationAnalyticsEvents(
            openedScreen = NavigationAnalyticsScreen.FAVORITES,
            navigationElement = NavigationElement.TOOLBAR,
            openedFromScreen = NavigationAnalyticsScreen.LIVE
        )
    }

    fun logToolbarSearchOpen() {
        analyticsEventsManager.logNavigationAnalyticsEvents(
            openedScreen = NavigationAnalyticsScreen.SEARCH,
            navigationElement = NavigationElement.TOOLBAR,
            openedFromScreen = NavigationAnalyticsScreen.LIVE
        )
    }

    override fun attachView(view: SportView?) {
        super.attachView(view)
        // The three use-case streams each get both a value handler and an error handler, with
        // every error routed to onError.
        disposables += subscribeOnConnectionStateUseCase()
            .subscribe(::onConnectionStateChanged, ::onError)

        disposables += subscribeOnNCMessagesUseCase()
            .subscribe(::onNCDataChanged, ::onError)

        disposables += subscribeOnNCAvailabilityUseCase()
            .subscribe(::onNCAvailabilityChange, ::onError)

        //при открытиии коннектимся к ремоут конфигу
        disposables += remoteConfigRepository.getBehaviorSubject()
            .subscribeOn(schedulersProvider.io)
            .filter { it == RemoteConfigResult.SUCCESS }
            .map { remoteConfigRepository.config }
            .observeOn(schedulersProvider.mainThread)
            .subscribe(::onRemoteConfigChange)
    }

    /**
     * Losing the connection shows the no-internet state over the tabs; getting it back hides it.
     */
    private fun onConnectionStateChanged(state: ConnectionStatesEnum) {
        // States other than CONNECTED and DISCONNECTED leave the screen unchanged.
        when (state) {
            ConnectionStatesEnum.CONNECTED -> view?.hideError()
            ConnectionStatesEnum.DISCONNECTED -> view?.showError(ErrorView.ErrorType.NO_INTERNET)
            else -> Unit
        }
    }

    /**
     * The badge shows the unread count; no count hides it.
     */
    private fun onNCDataChanged(notificationCenterMessage: String?) {
        // Example: null or "" gives a model of (false, ""), while "5" gives (true, "5").
        view?.updateNotificationCenterIcon(
            NotificationCenterUiModel(!notificationCenterMessage.isNullOrEmpty(), notificationCenterMessage.orEmpty())
        )
    }

    private fun onNCAvailabilityChange(isNCActive: Boolean) {
        view?.setNotificationCenterEnable(isNCActive)
    }

    /**
     * The two flags are applied independently, so search and favourites can be shown or hidden
     * separately.
     */
    private fun onRemoteConfigChange(config: RemoteConfig) {
        view?.setToolbarSearchVisible(config.isTopBarSearchAvailable)
        view?.setToolbarFavoriteVisible(config.isTopListOnFavoritesAvailable)
    }
}
