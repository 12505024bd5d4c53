/*
 * Maps bottom navigation tabs and several entry points onto casino screens, all shown through
 * CasinoFragment: slots under TOP, live casino under SPORT and bet games under MY_BETS. Tab taps
 * follow the pattern of the sibling navigators: optional analytics, then an
 * OpenLastBottomNavigationTabFragment event to the GlobalNavigator listeners. The openEvaCasino,
 * openBetGames, openLiveCasino and openMyBets overrides instead place a fragment into a fixed tab
 * through the inherited openInBottomNavigationWithClearTab. The bet games service and path both
 * come from the two TvGames use cases, queried with TvGamesType.BET_GAMES.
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
 * Unlike the other navigators, this class keeps the two TvGames use cases as private properties so
 * the MY_BETS tab and openBetGames can call them; they are also forwarded to the superclass.
 */
class CasinoGlobalNavigator(
    accountManager: AccountManager,
    sharedPreferencesRepository: SharedPreferencesRepository,
    analyticsEventsManager: AnalyticsEventsManager,
    remoteConfigRepository: RemoteConfigRepository,
    notificationByUserActionManager: NotificationByUserActionManager,
    private val getTvGamesDiscoveryPathUseCase: GetTvGamesDiscoveryPathUseCase,
    private val getTvGamesDiscoveryServiceUseCase: GetTvGamesDiscoveryServiceUseCase,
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

    override fun openBottomNavigationTab(
        tab: NavigationButton,
        isTabReselected: Boolean,
        isTrackAnalyticsEvent: Boolean
    ) {
        when (tab) {
            // Tab names do not match content here: TOP opens slots and is logged as SLOTS at
            // position "1".
            NavigationButton.TOP -> {
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logNavigationAnalyticsEvents(
                        openedScreen = NavigationAnalyticsScreen.SLOTS,
                        navigationElement = NavigationElement.BOTTOM_NAVIGATION,
                        positionIndex = "1"
                    )
                }
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab,
                        isTabReselected,
                        CasinoFragment.newInstance(DiscoveryServices.SLOTS)
                    )
                )
            }
            // SPORT opens the live casino and is logged as LIVE_CASINO at position "2".
            NavigationButton.SPORT -> {
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logNavigationAnalyticsEvents(
                        openedScreen = NavigationAnalyticsScreen.LIVE_CASINO,
                        navigationElement = NavigationElement.BOTTOM_NAVIGATION,
                        positionIndex = "2"
                    )
                }
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab,
                        isTabReselected,
                        CasinoFragment.newInstance(DiscoveryServices.LIVE_CASINO)
                    )
                )
            }
            NavigationButton.MY_BETS -> {
                if (isTrackAnalyticsEvent) {
                    analyticsEventsManager.logMyBetsNavigationTap()
                }
                // Both fragment arguments derive from the same TvGamesType, so a MY_BETS tap shows
                // the bet games discovery service at its matching path.
                val service = TvGamesType.BET_GAMES
                callListeners(
                    OpenLastBottomNavigationTabFragment(
                        tab,
                        isTabReselected,
                        CasinoFragment.newInstance(
                            discoveryServices = getTvGamesDiscoveryServiceUseCase(service),
                            discoveryPath = getTvGamesDiscoveryPathUseCase(service)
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
                openProfile()
            }
            else -> {
            }
        }
    }

    /**
     * Opens slots in the TOP tab with the tab cleared, then opens the random bet banner only if
     * shouldEvaRandomBetBannerBeShowed allows it, so the banner request always follows the tab
     * switch.
     */
    override fun openEvaCasino(sendEvent: () -> Unit) {
        openInBottomNavigationWithClearTab(
            CasinoFragment.newInstance(DiscoveryServices.SLOTS),
            NavigationButton.TOP,
            isClearTab = true
        )
        if (shouldEvaRandomBetBannerBeShowed()) {
            openEvaRandomBetBanner()
        }
    }

    /**
     * Builds the same bet games CasinoFragment as a MY_BETS tap and places it in the MY_BETS tab
     * with the tab cleared.
     */
    override fun openBetGames(sendEvent: () -> Unit) {
        val service = TvGamesType.BET_GAMES
        openInBottomNavigationWithClearTab(
            CasinoFragment.newInstance(
                discoveryServices = getTvGamesDiscoveryServiceUseCase(service),
                discoveryPath = getTvGamesDiscoveryPathUseCase(service)
            ),
            NavigationButton.MY_BETS,
            isClearTab = true
        )
    }


    /**
     * Live casino requires a signed-in user. When accountManager reports no authentication, login
     * is opened with a LIVE_CASINO action event to carry out once login succeeds; otherwise the
     * SPORT tab is cleared and shows the live casino.
     */
    override fun openLiveCasino(sendEvent: () -> Unit) {
        if (accountManager.isUserAuthenticated) {
            openInBottomNavigationWithClearTab(
                CasinoFragment.newInstance(DiscoveryServices.LIVE_CASINO),
                NavigationButton.SPORT,
                isClearTab = true
            )
        } else {
            openLogin(actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(GlobalNavigatorActionEvent.LIVE_CASINO))
        }
    }

    /**
     * My bets lands in the PROFILE tab, and this is the only opener here that passes isClearTab =
     * false.
     */
    override fun openMyBets() {
        openInBottomNavigationWithClearTab(UserBetsFragment.newInstance(), NavigationButton.PROFILE, isClearTab = false)
    }
}
