/*
 * Routes bottom navigation tab taps to screens. Each handled tab first logs an analytics event
 * when asked to. It then either passes a new fragment to the listeners of the inherited
 * GlobalNavigator or, for the profile tab, defers to the inherited openProfile. The class keeps no
 * state: every constructor argument goes unchanged to GlobalNavigator, whose
 * analyticsEventsManager and callListeners it uses. Tabs other than TOP, SPORT, MY_BETS and
 * PROFILE are ignored.
 */
package com.tordedor.presentation.navigation

import com.tordedor.data.analytics.firebase.entity.NavigationAnalyticsScreen
import com.tordedor.data.analytics.firebase.entity.NavigationElement
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.account.AuthenticationPublisher
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase
import com.tordedor.domain.notifications.NotificationByUserActionManager
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.history.bets.UserBetsFragment
import com.tordedor.presentation.sport.live.SportFragment
import com.tordedor.presentation.top.TopFragment
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.views.bottomnavigation.NavigationButton

class BetGamesGlobalNavigator(
    accountManager: AccountManager,
    sharedPreferencesRepository: SharedPreferencesRepository,
    analyticsEventsManager: AnalyticsEventsManager,
    remoteConfigRepository: RemoteConfigRepository,
    notificationByUserActionManager: NotificationByUserActionManager,
    getTvGamesDiscoveryPathUseCase: GetTvGamesDiscoveryPathUseCase,
    getTvGamesDiscoveryServiceUseCase: GetTvGamesDiscoveryServiceUseCase,
    authenticationPublisher: AuthenticationPublisher,
    schedulersProvider: SchedulersProvider
) : GlobalNavigator(
    accountManager = accountManager,
    sharedPreferencesRepository = sharedPreferencesRepository,
    analyticsEventsManager = analyticsEventsManager,
    remoteConfigRepository = remoteConfigRepository,
    notificationByUserActionManager = notificationByUserActionManager,
    getTvGamesDiscoveryPathUseCase = getTvGamesDiscoveryPathUseCase,
    getTvGamesDiscoveryServiceUseCase = getTvGamesDiscoveryServiceUseCase,
    authenticationPublisher = authenticationPublisher,
    schedulersProvider = schedulersProvider
) {

    /**
     * isTrackAnalyticsEvent only gates logging, so navigation happens either way. isTabReselected
     * is passed through untouched inside the emitted event.
     */
    override fun openBottomNavigationTab(
        tab: NavigationButton,
        isTabReselected: Boolean,
        isTrackAnalyticsEvent: Boolean
    ) {
        when (tab) {
            NavigationButton.TOP -> {
                // Position indexes are passed as strings: TOP logs "1", SPORT "2" and PROFILE "4".
                // MY_BETS uses its own logger and sends no index.
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logNavigationAnalyticsEvents(
                        openedScreen = NavigationAnalyticsScreen.TOP,
                        navigationElement = NavigationElement.BOTTOM_NAVIGATION,
                        positionIndex = "1"
                    )
                }
                // A fresh fragment is built on every call, reselection included; whether it
                // replaces the shown one is left to whoever handles
                // OpenLastBottomNavigationTabFragment.
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab,
                        isTabReselected,
                        TopFragment.newInstance()
                    )
                )
            }
            // The SPORT tab is logged as the LIVE screen, so with tracking on a tap sends LIVE at
            // index "2" and then opens SportFragment.
            NavigationButton.SPORT -> {
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logNavigationAnalyticsEvents(
                        openedScreen = NavigationAnalyticsScreen.LIVE,
                        navigationElement = NavigationElement.BOTTOM_NAVIGATION,
                        positionIndex = "2"
                    )
                }
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab,
                        isTabReselected,
                        SportFragment.newInstance()
                    )
                )
            }
            NavigationButton.MY_BETS -> {
                if (isTrackAnalyticsEvent) {
                    // My-bets taps go through a dedicated logging method instead of
                    // logNavigationAnalyticsEvents.
                    analyticsEventsManager.logMyBetsNavigationTap()
                }
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab,
                        isTabReselected,
                        UserBetsFragment.newInstance()
                    )
                )
            }
            NavigationButton.PROFILE -> {
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logNavigationAnalyticsEvents(
                        openedScreen = NavigationAnalyticsScreen.PROFILE,
                        navigationElement = NavigationElement.BOTTOM_NAVIGATION,
                        positionIndex = "4"
                    )
                }
                // Profile does not emit a fragment through callListeners; opening it is left
                // entirely to the inherited openProfile.
                openProfile()
            }
            else -> {
            }
        }
    }
}
