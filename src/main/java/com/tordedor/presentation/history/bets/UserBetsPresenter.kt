/*
 * Drives the My bets tab from four streams opened on attach: session changes pick signed-in or
 * signed-out content, connection states switch between the offline state and that content, and two
 * notification-center streams update the toolbar icon and whether it is enabled. Reloads go
 * through ResetBetHistoryRepository, on reconnect after a drop and on each onResume, and only for
 * a signed-in user.
 */
package com.tordedor.presentation.history.bets

import android.content.Context
import com.tordedor.data.analytics.firebase.entity.NavigationAnalyticsScreen
import com.tordedor.data.analytics.firebase.entity.NavigationElement
import com.tordedor.data.banner.BannerAvailabilityStorage
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.banner.LoadBannerAvailabilityUseCase
import com.tordedor.domain.bottom.SubscribeOnBetsCount
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnChangeSessionUseCase
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.notification.SubscribeOnNCAvailabilityUseCase
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel
import javax.inject.Inject

/**
 * The "My bets" tab: the bet history for a signed-in user, a sign-in prompt otherwise, switched
 * when the session changes; offline it shows the no-internet state, and back online the history
 * reloads.
 */
class UserBetsPresenter @Inject constructor(
    private val context: Context,
    private val subscribeOnChangeSessionUseCase: SubscribeOnChangeSessionUseCase,
    private val accountManager: AccountManager,
    private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val schedulersProvider: SchedulersProvider,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val subscribeOnBetsCount: SubscribeOnBetsCount,
    private val loadBannerAvailabilityUseCase: LoadBannerAvailabilityUseCase,
    private val bannerAvailabilityStorage: BannerAvailabilityStorage,
    private val subscribeOnNCMessagesUseCase: SubscribeOnNCMessagesUseCase,
    private val subscribeOnNCAvailabilityUseCase: SubscribeOnNCAvailabilityUseCase,
    private val resetBetHistoryRepository: ResetBetHistoryRepository,
    private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase
) : BaseRxPresenter<UserBetsView>() {

    override fun getTag(): String = "UserBetsPresenter"

    override fun attachView(view: UserBetsView) {
        super.attachView(view)
        // Drawn at once so the tab has content before any session change arrives.
        showForSession()
        subscribeOnChangeSessionUseCase()
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({ showForSession() }, ::onError)
        // The first state comes at once on attach; only a later CONNECTED is a reconnect.
        var wasDisconnected = false
        // Dropping CONNECTING before distinctUntilChanged collapses the transitional states:
        // CONNECTED, CONNECTING, DISCONNECTED, CONNECTING, CONNECTED becomes CONNECTED,
        // DISCONNECTED, CONNECTED, which draws the session content, then the offline state, then
        // the content again with a reload for a signed-in user.
        subscribeOnConnectionStateUseCase()
            .filter { it != ConnectionStatesEnum.CONNECTING }
            .distinctUntilChanged()
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({ state ->
                if (state == ConnectionStatesEnum.DISCONNECTED) {
                    // Stays true from here on, so every later CONNECTED state reloads the history
                    // for a signed-in user.
                    wasDisconnected = true
                    this.view?.showNoInternetError()
                } else {
                    // CONNECTED replaces the offline state with content for the current session.
                    showForSession()
                    if (wasDisconnected && accountManager.isUserAuthenticated) resetBetHistoryRepository.requestReloadData()
                }
            }, ::onError)
        subscribeOnNCMessagesUseCase()
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({ message: String? ->
                this.view?.updateNotificationCenterIcon(
                    NotificationCenterUiModel(!message.isNullOrEmpty(), message.orEmpty())
                )
            }, ::onError)
        // Each value sets whether the notification center can be used.
        subscribeOnNCAvailabilityUseCase()
            .observeOn(schedulersProvider.mainThread)
            .safeSubscribe({ this.view?.setNotificationCenterEnable(it) }, ::onError)
    }

    /**
     * Each return to the tab asks the history pages for fresh data.
     */
    fun onResume() {
        // For a signed-out user no reload is requested.
        if (accountManager.isUserAuthenticated) resetBetHistoryRepository.requestReloadData()
    }

    fun logNotificationCenterOpen() {
        // Records that the notification center was opened from the toolbar of the My bets screen.
        analyticsEventsManager.logNavigationAnalyticsEvents(
            openedScreen = NavigationAnalyticsScreen.NOTIFICATION_CENTER,
            navigationElement = NavigationElement.TOOLBAR,
            openedFromScreen = NavigationAnalyticsScreen.MY_BETS
        )
    }

    private fun showForSession() {
        // Reads the account state at call time rather than from the session stream's value.
        if (accountManager.isUserAuthenticated) view?.showForLoggedInUser() else view?.showForNotLoggedInUser()
    }
}
