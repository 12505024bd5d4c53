/*
 * Routes navigation for the live casino app type by overriding GlobalNavigator's bottom-tab and
 * shortcut methods. Here the TOP tab hosts live casino, SPORT hosts slots, MY_BETS hosts bet games
 * and PROFILE opens the profile. The shortcut methods switch to those tabs and clear them first. A
 * tab tap can log an analytics event, then passes an OpenLastBottomNavigationTabFragment command
 * to callListeners. The bet games discovery service and path come from the two use cases, called
 * anew each time they are needed.
 */
package com.tordedor.presentation.navigation

import com.tordedor.data.analytics.firebase.entity.NavigationAnalyticsScreen
import com.tordedor.data.analytics.firebase.entity.NavigationElement
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.account.AuthenticationPublisher
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase
import com.tordedor.domain.discovery.TvGamesType
import com.tordedor.domain.notifications.NotificationByUserActionManager
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.discovery.CasinoFragment
import com.tordedor.presentation.history.bets.UserBetsFragment
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.views.bottomnavigation.NavigationButton

/**
 * The two discovery use cases are private properties because this class calls them itself. The
 * remaining arguments are only forwarded to GlobalNavigator, whose accountManager and
 * analyticsEventsManager this class uses by inherited name.
 */
class LiveCasinoGlobalNavigator(
    accountManager: AccountManager,
    sharedPreferencesRepository: SharedPreferencesRepository,
    analyticsEventsManager: AnalyticsEventsManager,
    remoteConfigRepository: RemoteConfigRepository,
    notificationByUserActionManager: NotificationByUserActionManager,
    private val tvGamesDiscoveryPathUseCase: GetTvGamesDiscoveryPathUseCase,
    private val tvGamesDiscoveryServiceUseCase: GetTvGamesDiscoveryServiceUseCase,
    authenticationPublisher: AuthenticationPublisher,
    schedulersProvider: SchedulersProvider
) : GlobalNavigator(
    accountManager,
    sharedPreferencesRepository,
    analyticsEventsManager,
    remoteConfigRepository,
    notificationByUserActionManager,
    tvGamesDiscoveryPathUseCase,
    tvGamesDiscoveryServiceUseCase,
    authenticationPublisher,
    schedulersProvider
) {

    /**
     * Bet games open inside the MY_BETS tab, which is cleared first. Service and path are both
     * looked up with TvGamesType.BET_GAMES, the same fragment a MY_BETS tap uses as its root.
     */
    override fun openBetGames(sendEvent: () -> Unit) {
        openInBottomNavigationWithClearTab(
            CasinoFragment.newInstance(
                tvGamesDiscoveryServiceUseCase(TvGamesType.BET_GAMES),
                tvGamesDiscoveryPathUseCase(TvGamesType.BET_GAMES)
            ),
            NavigationButton.MY_BETS,
            isClearTab = true
        )
    }

    /**
     * Handles a bottom-bar tap. isTabReselected is passed as clearTab, so only a repeated tap asks
     * for clearing. isTrackAnalyticsEvent gates the logging, which happens before the listeners
     * are called.
     */
    override fun openBottomNavigationTab(
        tab: NavigationButton,
        isTabReselected: Boolean,
        isTrackAnalyticsEvent: Boolean
    ) {
        // Any tab not named below reaches else and does nothing: no analytics and no listener
        // call.
        when (tab) {
            // Position indexes are "1" for TOP, "2" for SPORT and "4" for PROFILE. MY_BETS logs
            // through logMyBetsNavigationTap instead, so no "3" is sent from this method.
            NavigationButton.TOP -> {
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logNavigationAnalyticsEvents(
                        openedScreen = NavigationAnalyticsScreen.LIVE_CASINO,
                        navigationElement = NavigationElement.BOTTOM_NAVIGATION,
                        positionIndex = "1"
                    )
                }
                // A new root fragment is built on every tap, even when the tab already has
                // content.
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab = tab,
                        clearTab = isTabReselected,
                        rootTabFragment = CasinoFragment.newInstance(DiscoveryServices.LIVE_CASINO)
                    )
                )
            }
            // In this app type SPORT is reported to analytics as SLOTS and shows slots discovery.
            NavigationButton.SPORT -> {
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logNavigationAnalyticsEvents(
                        openedScreen = NavigationAnalyticsScreen.SLOTS,
                        navigationElement = NavigationElement.BOTTOM_NAVIGATION,
                        positionIndex = "2"
                    )
                }
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab = tab,
                        clearTab = isTabReselected,
                        rootTabFragment = CasinoFragment.newInstance(DiscoveryServices.SLOTS)
                    )
                )
            }
            NavigationButton.MY_BETS -> {
                if (isTrackAnalyticsEvent) analyticsEventsManager.logMyBetsNavigationTap()
                // Both use cases run on each MY_BETS tap, so the service and path are resolved at
                // tap time rather than stored in this class.
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab = tab,
                        clearTab = isTabReselected,
                        rootTabFragment = CasinoFragment.newInstance(
                            tvGamesDiscoveryServiceUseCase(TvGamesType.BET_GAMES),
                            tvGamesDiscoveryPathUseCase(TvGamesType.BET_GAMES)
                        )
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
                // PROFILE goes through openProfile instead of a command built here, after the
                // optional analytics event.
                openProfile()
            }
            else -> Unit
        }
    }

    /**
     * Slots open under the SPORT tab, which is cleared first. The Eva random bet banner check runs
     * only after the tab switch has been requested.
     */
    override fun openEvaCasino(sendEvent: () -> Unit) {
        openInBottomNavigationWithClearTab(
            CasinoFragment.newInstance(DiscoveryServices.SLOTS),
            NavigationButton.SPORT,
            isClearTab = true
        )
        if (shouldEvaRandomBetBannerBeShowed()) openEvaRandomBetBanner()
    }

    override fun openLiveCasino(sendEvent: () -> Unit) {
        // Live casino needs a signed-in user. A guest is sent to login with a LIVE_CASINO event
        // model, so live casino opens after the login.
        if (accountManager.isUserAuthenticated) {
            // A signed-in user gets live casino under a cleared TOP tab, the same root a TOP tap
            // builds.
            openInBottomNavigationWithClearTab(
                CasinoFragment.newInstance(DiscoveryServices.LIVE_CASINO),
                NavigationButton.TOP,
                isClearTab = true
            )
        } else {
            // Only the event is set. discoveryServices and discoveryPath keep their null defaults.
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    GlobalNavigatorActionEvent.LIVE_CASINO
                )
            )
        }
    }

    /**
     * Opens the user's bet history inside the PROFILE tab. isClearTab is false here, unlike the
     * other shortcuts in this class, so PROFILE's stack is not cleared first.
     */
    override fun openMyBets() {
        openInBottomNavigationWithClearTab(
            UserBetsFragment.newInstance(),
            NavigationButton.PROFILE,
            isClearTab = false
        )
    }
}
