/*
 * Turns navigation requests from across the app into NavigationCommand objects and passes each one
 * to a single listener callback. The requests come from super-menu items, replayed action events,
 * link and bet-history events, and calls made through the APM navigator interface. Many entry
 * points first check accountManager.isUserAuthenticated. When the user is not signed in, they open
 * the login screen with a GlobalNavigatorActionEventModel naming the same kind of action that
 * handleGlobalNavigationActionEvent dispatches. Most screens end in a few shared helpers:
 * openDiscovery feeds openSuperMenuScreen, which feeds openInBottomNavigationWithClearTab, while
 * other screens go fullscreen or into the current tab. An authentication subscription made at
 * construction resets the profile tab, and on logout also the my-bets tab.
 */
package com.tordedor.presentation.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.domain.sms.facade.SendSmsLogin16Error
import com.tordedor.domain.sms.facade.SendSmsRestorePassword
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFromPreviousScreen
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.RestorePasswordFragment
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment
import com.tordedor.presentation.support.SupportActivity
import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.common.navigation.ApmNavigator
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.RestorePasswordData
import tech.pm.apm.core.recoveryPassword.ui.VerifyBySmsFromRestoreData
import android.net.Uri
import android.util.Log

import androidx.annotation.StringRes

import com.tordedor.BuildConfig
import com.tordedor.R
import com.tordedor.app.AppTypes
import com.tordedor.common.extensions.isCasinoBuild
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.domain.account.AuthenticationPublisher
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase
import com.tordedor.domain.discovery.TvGamesType
import com.tordedor.domain.menu.SuperMenuItemType
import com.tordedor.domain.notifications.NotificationByUserActionManager
import com.tordedor.domain.notifications.UserAction
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.sms.facade.SendSmsShortSignUp
import com.tordedor.presentation.balance.BalanceFragment
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.betradar.BetradarStatisticsFragment
import com.tordedor.presentation.common.CtaDialogContentModel
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.discovery.AbsolutePathWebDialogFragment
import com.tordedor.presentation.discovery.DiscoveryFragment
import com.tordedor.presentation.favorite.FavoritesContainerFragment
import com.tordedor.presentation.history.bets.UserBetsFragment
import com.tordedor.presentation.navigation.bottom.BottomNavigationFragment
import com.tordedor.presentation.profile.authenticated.NewProfileFragment
import com.tordedor.presentation.profile.authenticated.changepassword.ChangePasswordFragment
import com.tordedor.presentation.profile.authenticated.lastlogin.LastLoginFragment
import com.tordedor.presentation.profile.authenticated.selfexclusion.SelfExclusionFragment
import com.tordedor.presentation.profile.authenticated.verification.cupis.limits.CupisLimitsFragment
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.ParentPersonalDataFragmentContainer
import com.tordedor.presentation.promotions.PromotionsFragment
import com.tordedor.presentation.search.SearchContainerFragment
import com.tordedor.presentation.search.SearchOpenScreenId
import com.tordedor.presentation.sport.EventDetailsFragment
import com.tordedor.presentation.sport.OneSportFragment
import com.tordedor.presentation.sport.live.SportFragment
import com.tordedor.presentation.sport.prematch.PrematchCategoryFragment
import com.tordedor.presentation.sport.prematch.filters.TournamentsFiltersFragment
import com.tordedor.presentation.sport.receipt.ReceiptFragment
import com.tordedor.presentation.sport.topexpress.TopExpressFragment
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment
import com.tordedor.presentation.sport.userbets.BetInfoFragment
import com.tordedor.presentation.support.SupportContactsContainerFragment
import com.tordedor.presentation.top.TopFragment
import com.tordedor.presentation.vip.ConciergeServiceContainerFragment
import com.tordedor.presentation.vip.KingsTopContainerFragment
import com.tordedor.presentation.vip.VipDescriptionContainerFragment
import com.tordedor.presentation.vip.VipInfoContainerFragment
import com.tordedor.presentation.vip.VipRulesContainerFragment
import com.tordedor.presentation.vip.WeeklyRecordsContainerFragment
import com.tordedor.presentation.web.WebViewFragment
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.FirebaseAnalyticsNames
import com.tordedor.utils.OpenCampaignContent
import com.tordedor.utils.OpenCustomTabEvent
import com.tordedor.utils.OpenLinkEvent
import com.tordedor.utils.OpenWebViewEvent
import com.tordedor.views.bottomnavigation.NavigationButton
import com.tordedor.views.bottomnavigation.adapter.OpenDiscoveryGameEvent
import com.tordedor.views.bottomnavigation.adapter.OpenLink
import com.tordedor.views.bottomnavigation.adapter.OpenScreen
import com.tordedor.views.bottomnavigation.adapter.OpenTournamentEvent
import com.tordedor.views.bottomnavigation.adapter.SupperMenuEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptEvent

import tech.pm.ams.contentpage.ui.entity.ContentPageStyle
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.VipCallRequestSource

/**
 * Abstract because subclasses must supply openBottomNavigationTab. authenticationPublisher and
 * schedulersProvider are plain constructor parameters used only by the init block and are not kept
 * as properties. The other dependencies are read by the open methods: auth checks, analytics,
 * preference URLs, notifications and the TV-games lookups.
 */
abstract class GlobalNavigator(
    val accountManager: AccountManager,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val analyticsEventsManager: AnalyticsEventsManager,
    val remoteConfigRepository: RemoteConfigRepository,
    private val notificationByUserActionManager: NotificationByUserActionManager,
    private val getTvGamesDiscoveryPathUseCase: GetTvGamesDiscoveryPathUseCase,
    private val getTvGamesDiscoveryServiceUseCase: GetTvGamesDiscoveryServiceUseCase,
    authenticationPublisher: AuthenticationPublisher,
    schedulersProvider: SchedulersProvider
) : ApmNavigator {

    /**
     * There is one receiver of every command, and assigning a new lambda replaces the old one. It
     * is lateinit, so reading it before assignment throws. callListeners guards against that, but
     * any direct call does not.
     */
    lateinit var listener: (NavigationCommand) -> Unit

    /**
     * By default this returns null, so the profile-tab check in init never matches until the owner
     * replaces the lambda with one that returns the real bottom navigation.
     */
    var getBottomNavigation: () -> BottomNavigationFragment? = { null }

    /**
     * If no listener has been assigned yet, the command is dropped without being queued, so
     * navigation requested that early is lost rather than delayed.
     */
    fun callListeners(command: NavigationCommand) {
        if (this::listener.isInitialized) {
            listener(command)
        }
    }

    /**
     * Subscribes once, at construction, to authentication events, and handles them on the main
     * thread so the commands it sends are issued from there. The disposable bag is local, so
     * nothing in this class disposes the subscription.
     */
    init {
        val bag = CompositeDisposable()
        bag += authenticationPublisher.observe()
            .observeOn(schedulersProvider.mainThread)
            .subscribe(
                {
                    // Every authentication event, login or logout, first clears the profile tab.
                    // This is needed because openProfile picks a different root fragment for
                    // signed-in and signed-out users, and a stale stack would keep showing the old
                    // variant.
                    callListeners(ClearTab(NavigationButton.PROFILE))
                    // Only when the profile tab is the one on screen is it rebuilt at once through
                    // openProfile. Other tabs are left alone, and the cleared profile tab is
                    // rebuilt when the user next opens it.
                    if (getBottomNavigation()?.getCurrentTab() == NavigationButton.PROFILE) {
                        openProfile()
                    }
                    // Only a logout also clears the my-bets tab. A login leaves it as it is.
                    if (it is AuthenticationEvent.Logout) {
                        callListeners(ClearTab(NavigationButton.MY_BETS))
                    }
                }, {
                    // Errors are logged under TAG. Because an Rx error ends the stream, no
                    // authentication events reach this subscriber after one is logged.
                    Log.e(TAG, "error handle ", it)
                }
            )
    }

    /**
     * Maps each GlobalNavigatorActionEvent back to the open method it stands for. The login-gated
     * methods put these same events into their login request, so a replay made while the user is
     * still signed out simply opens the login screen again.
     */
    fun handleGlobalNavigationActionEvent(actionEventModel: GlobalNavigatorActionEventModel) {
        when (actionEventModel.globalNavigatorActionEvent) {
            GlobalNavigatorActionEvent.SEARCH -> openSearch(SearchOpenScreenId.SUPER_MENU)
            GlobalNavigatorActionEvent.FAVORITE -> openFavorite()
            GlobalNavigatorActionEvent.VIRTUAL_SPORT -> openDiscovery(DiscoveryServices.VIRTUAL_SPORTS)
            // The lambda passed here travels through openDiscovery and openSuperMenuScreen into
            // openInBottomNavigationWithClearTab. There it logs the main-menu click just before
            // the screen command is sent.
            GlobalNavigatorActionEvent.BET_GAMES -> openBetGames {
                analyticsEventsManager.logMainMenuClick(
                    FirebaseAnalyticsNames.GAMES_VAL,
                    FirebaseAnalyticsNames.PROVIDERS_VAL,
                    FirebaseAnalyticsNames.CROSS_PROMO_VAL
                )
            }
            // Goes through the private openTvBet, which resolves both the discovery service and
            // the path through the TV-games use cases instead of using a fixed DiscoveryServices
            // value.
            GlobalNavigatorActionEvent.TV_BET -> openTvBet()
            GlobalNavigatorActionEvent.CASINO -> openDiscovery(DiscoveryServices.TAIN_CASINO)
            GlobalNavigatorActionEvent.LIVE_CASINO -> openDiscovery(DiscoveryServices.LIVE_CASINO)
            GlobalNavigatorActionEvent.FOOTBOSS -> openDiscovery(DiscoveryServices.FOOTBOSS)
            // Same route as the other discovery entries, but with an analytics lambda that logs
            // the games/providers/hotslots menu click as the screen opens.
            GlobalNavigatorActionEvent.TOTO_LOTTERY -> openDiscovery(DiscoveryServices.TOTO_LOTTERY, sendEvent = {
                analyticsEventsManager.logMainMenuClick(
                    FirebaseAnalyticsNames.GAMES_VAL,
                    FirebaseAnalyticsNames.PROVIDERS_VAL,
                    FirebaseAnalyticsNames.HOTSLOTS_VAL
                )
            })
            // Opens the slots discovery service and then, only if shouldEvaRandomBetBannerBeShowed
            // returns true, sends a second command for the banner.
            GlobalNavigatorActionEvent.EVA_CASINO -> openEvaCasino()
            GlobalNavigatorActionEvent.SUPPORT -> openSuperMenuScreen(SupportContactsContainerFragment.newInstance())
            // openDeposit runs this analytics lambda only for a signed-in user. When it shows the
            // login screen instead, no click is logged.
            GlobalNavigatorActionEvent.DEPOSIT -> openDeposit {
                analyticsEventsManager.logMainMenuClick(
                    FirebaseAnalyticsNames.BALANCE_VAL,
                    FirebaseAnalyticsNames.CROSS_PROMO_VAL,
                    FirebaseAnalyticsNames.DEPOSIT_VAL
                )
            }
            GlobalNavigatorActionEvent.FULL_SITE -> openFullSite()
            // The two news entries differ only in the fixed address handed to openNews, which
            // wraps it in OpenNewsScreen. The same two addresses are repeated in
            // openSupperMenuItem.
            GlobalNavigatorActionEvent.NEWS -> openNews("http://news.example/")
            GlobalNavigatorActionEvent.UFC_NEWS -> openNews("http://mma-news.example/")
            GlobalNavigatorActionEvent.PROMO -> openDiscovery(DiscoveryServices.PROMO)
            GlobalNavigatorActionEvent.ABA_HOST_TEST -> openDiscovery(DiscoveryServices.ABA_HOST_TEST)
            GlobalNavigatorActionEvent.SIMPLE_LOYALTY_PROGRAM -> openSimpleLoyaltyProgram()
            GlobalNavigatorActionEvent.VIP_LOYALTY_PROGRAM -> openVipLoyaltyProgram()
            // A GAME replay opens a game only when the model carries both a service and a path. If
            // either is null, the event is ignored without any message.
            GlobalNavigatorActionEvent.GAME -> {
                if (actionEventModel.discoveryServices != null && actionEventModel.discoveryPath != null) {
                    // clearTab is true, so the super-menu tab's stack is reset before the game's
                    // discovery screen is shown.
                    openDiscovery(
                        actionEventModel.discoveryServices,
                        discoveryPath = actionEventModel.discoveryPath,
                        clearTab = true
                    )
                }
            }
            // This and the following document, personal-data, withdrawal and promotion entries all
            // call methods that check authentication themselves. A replay therefore cannot bypass
            // the login requirement.
            GlobalNavigatorActionEvent.CUPIS_DOCUMENT_UPLOAD -> openCupisDocUpload()
            GlobalNavigatorActionEvent.CORE_DOCUMENT_UPLOAD -> openCoreDocUpload()
            GlobalNavigatorActionEvent.PERSONAL_DATA -> openPersonalData()
            GlobalNavigatorActionEvent.WITHDRAWAL_HISTORY -> openWithdrawalHistory()
            GlobalNavigatorActionEvent.WITHDRAWAL -> openWithdrawal()
            GlobalNavigatorActionEvent.PROMOTIONS -> openPromotions()
            // Sends a dialog command rather than a screen, tagging the request with the super-menu
            // source.
            GlobalNavigatorActionEvent.SUPPORT_MANAGER -> showVipContactSupportDialog(VipCallRequestSource.SUPER_MENU)
            GlobalNavigatorActionEvent.CONCIERGE_SERVICE -> openSuperMenuScreen(ConciergeServiceContainerFragment.newInstance())
            GlobalNavigatorActionEvent.KINGS_TOP -> openKingsTop()
            GlobalNavigatorActionEvent.DAILY_RECORD -> openSuperMenuScreen(WeeklyRecordsContainerFragment.newInstance())
            GlobalNavigatorActionEvent.FANTASY -> openFantasy()
            GlobalNavigatorActionEvent.INSTANT_GAMES -> openInstantGames()
            GlobalNavigatorActionEvent.TOP_EXPRESS -> openTopExpress()
            GlobalNavigatorActionEvent.HORSE_RACING -> openHorseRacing()
            GlobalNavigatorActionEvent.GAMIFICATION -> openAvatarTordedor()
            GlobalNavigatorActionEvent.PROFILE -> openProfile()
            // The Euro promotion dialog needs the bet it is about, which a replay does not carry.
            GlobalNavigatorActionEvent.EURO_PROMO -> Unit
        }
    }

    /**
     * Typical login-gated method. A signed-in user gets the VIP loyalty discovery screen.
     * Otherwise the login screen is opened with VIP_LOYALTY_PROGRAM, which
     * handleGlobalNavigationActionEvent maps straight back to this method.
     */
    fun openVipLoyaltyProgram() {
        if (accountManager.isUserAuthenticated) {
            openDiscovery(DiscoveryServices.VIP_LOYALTY_PROGRAM)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(globalNavigatorActionEvent = GlobalNavigatorActionEvent.VIP_LOYALTY_PROGRAM)
            )
        }
    }

    /**
     * Only web-view links can require login, and only when isLoginNeeded is true. Campaign and
     * custom-tab links are sent whatever the auth state. That login request carries no replay
     * event.
     */
    fun handleOpenLinkEvent(event: OpenLinkEvent, isLoginNeeded: Boolean = true, sendEvent: () -> Unit = {}) {
        if (event is OpenWebViewEvent) {
            if (!accountManager.isUserAuthenticated && isLoginNeeded) {
                openLogin()
            } else {
                openWebView(event.title, event.url)
            }
        } else if (event is OpenCampaignContent) {
            callListeners(OpenCampaignUri(event.uri))
        } else if (event is OpenCustomTabEvent) {
            callListeners(OpenCustomTabUri(event.uri))
        }
        // sendEvent runs in every case: when the login screen is shown instead of the page, and
        // when the event is a subtype none of the branches handle.
        sendEvent()
    }

    /**
     * The analytics callback runs first. isClearTab and tab are forwarded unchanged and may be
     * null, which leaves the choice of tab and clearing to whoever handles OpenCampaignUri.
     */
    fun handleCustomScheme(
        uri: Uri,
        sendEvent: () -> Unit = {},
        isClearTab: Boolean? = null,
        tab: NavigationButton? = null
    ) {
        sendEvent()
        callListeners(OpenCampaignUri(uri, isClearTab, tab))
    }

    /**
     * Event-detail requests without an eventId are ignored. The details screen is told it came
     * from bet history through OutcomeNavigationPlace.BETS_HISTORY.
     */
    fun handleBetsEvent(betsEvent: BetsEvent) {
        when (betsEvent) {
            is BetsEvent.OpenEventDetails -> betsEvent.eventId?.let {
                openEventDetailInCurrentTab(
                    EventKey(it),
                    OutcomeNavigationPlace.BETS_HISTORY
                )
            }
            is BetsEvent.OpenBetDetails -> openInBottomNavigationCurrentTabWithClearTab(
                fragment = BetInfoFragment.newInstance(betsEvent.betItem),
                isClearTab = false
            )
            // The bet history switches to its settled page itself.
            BetsEvent.OpenCalculatedBets -> Unit
        }
    }

    /**
     * Casino and bet-games builds put the bets list inside the profile tab and keep that tab's
     * stack. All other builds show it as a fullscreen fragment outside the bottom navigation.
     */
    open fun openMyBets() = if (BuildConfig.APP_SCHEME_TYPE == AppTypes.CASINO ||
        BuildConfig.APP_SCHEME_TYPE == AppTypes.BETGAMES
    ) {
        openInBottomNavigationWithClearTab(
            UserBetsFragment.newInstance(),
            NavigationButton.PROFILE,
            isClearTab = false
        )
    } else {
        callListeners(OpenFullscreenFragment(UserBetsFragment.newInstance()))
    }

    /**
     * Pushed onto the current tab without clearing it. tournamentKey may be null and is passed to
     * the fragment as it is.
     */
    fun openCategoryDetail(prematchCategoryKey: PrematchCategoryKey, tournamentKey: TournamentKey?) {
        openInBottomNavigationCurrentTabWithClearTab(PrematchCategoryFragment.newInstance(prematchCategoryKey, tournamentKey))
    }

    /**
     * Takes the tournament key as a string and opens it in the super-menu tab, clearing that tab's
     * stack unless isClearTab is false.
     */
    fun openSingleTournament(
        tournamentKeyString: String,
        sendEvent: () -> Unit = {},
        isClearTab: Boolean = true
    ) {
        openSuperMenuScreen(SingleTournamentFragment.newInstance(tournamentKeyString), sendEvent, isClearTab)
    }

    /**
     * Dispatches a super-menu click. Tournaments, discovery games, links and fixed screens each
     * take their own route, and analytics is logged afterwards.
     */
    fun openSupperMenuItem(event: SupperMenuEvent) {
        when (event) {
            is OpenTournamentEvent -> openSingleTournament(event.tournamentId)
            is OpenDiscoveryGameEvent -> openDiscovery(event.discoveryServices, discoveryPath = event.discoveryPath)
            is OpenLink -> handleOpenLinkEvent(event.openLinkEvent, event.isLoginNeeded)
            is OpenScreen -> {
                // Any menu item without a branch here falls to the else branch and throws
                // IllegalArgumentException, so each new SuperMenuItemType must be added here to be
                // usable.
                when (event.menuItem) {
                    SuperMenuItemType.SEARCH -> openSearch(SearchOpenScreenId.SUPER_MENU)
                    // In casino builds, sport opens the live sport screen inside the super-menu
                    // tab. Other builds send a tab click on the sport button instead.
                    SuperMenuItemType.SPORT -> if (isCasinoBuild()) {
                        openLive()
                    } else {
                        performTabClick(NavigationButton.SPORT)
                    }
                    SuperMenuItemType.FAVORITE -> openFavorite()
                    SuperMenuItemType.VIRTUAL_SPORT -> openDiscovery(DiscoveryServices.VIRTUAL_SPORTS)
                    // Scorum is reachable only from this branch, because openScorum is private and
                    // nothing else in the class calls it.
                    SuperMenuItemType.SCORUM -> openScorum()
                    SuperMenuItemType.BET_GAMES -> openBetGames()
                    SuperMenuItemType.TV_BET -> openTvBet()
                    SuperMenuItemType.CASINO -> openDiscovery(DiscoveryServices.TAIN_CASINO)
                    SuperMenuItemType.LIVE_CASINO -> openDiscovery(DiscoveryServices.LIVE_CASINO)
                    SuperMenuItemType.FOOTBOSS -> openDiscovery(DiscoveryServices.FOOTBOSS)
                    // Same analytics as the TOTO_LOTTERY action event, so the menu click and the
                    // replayed action are logged alike.
                    SuperMenuItemType.TOTO_LOTTERY -> openDiscovery(DiscoveryServices.TOTO_LOTTERY, sendEvent = {
                        analyticsEventsManager.logMainMenuClick(
                            FirebaseAnalyticsNames.GAMES_VAL,
                            FirebaseAnalyticsNames.PROVIDERS_VAL,
                            FirebaseAnalyticsNames.HOTSLOTS_VAL
                        )
                    })
                    SuperMenuItemType.EVA_CASINO -> openEvaCasino()
                    SuperMenuItemType.SUPPORT -> openSuperMenuScreen(SupportContactsContainerFragment.newInstance())
                    // As in handleGlobalNavigationActionEvent, the deposit click is logged only
                    // when the user is already signed in.
                    SuperMenuItemType.DEPOSIT -> openDeposit {
                        analyticsEventsManager.logMainMenuClick(
                            FirebaseAnalyticsNames.BALANCE_VAL,
                            FirebaseAnalyticsNames.CROSS_PROMO_VAL,
                            FirebaseAnalyticsNames.DEPOSIT_VAL
                        )
                    }
                    SuperMenuItemType.NEWS -> openNews("http://news.example/")
                    SuperMenuItemType.UFC_NEWS -> openNews("http://mma-news.example/")
                    SuperMenuItemType.PROMO -> openDiscovery(DiscoveryServices.PROMO)
                    SuperMenuItemType.ABA_HOST_TEST -> openDiscovery(DiscoveryServices.ABA_HOST_TEST)
                    SuperMenuItemType.SIMPLE_LOYALTY_PROGRAM -> openSimpleLoyaltyProgram()
                    SuperMenuItemType.VIP_LOYALTY_PROGRAM -> openVipLoyaltyProgram()
                    SuperMenuItemType.SUPPORT_MANAGER -> showVipContactSupportDialog(VipCallRequestSource.SUPER_MENU)
                    SuperMenuItemType.CONCIERGE_SERVICE -> openSuperMenuScreen(ConciergeServiceContainerFragment.newInstance())
                    SuperMenuItemType.KINGS_TOP -> openKingsTop()
                    SuperMenuItemType.DAILY_RECORD -> openSuperMenuScreen(WeeklyRecordsContainerFragment.newInstance())
                    // Same screen as the casino-build SPORT branch above: a SportFragment with no
                    // arguments in the super-menu tab.
                    SuperMenuItemType.LIVE -> openLive()
                    // TOP is reachable only from the menu; there is no matching
                    // GlobalNavigatorActionEvent branch.
                    SuperMenuItemType.TOP -> openSuperMenuScreen(TopFragment.newInstance())
                    SuperMenuItemType.TOP_EXPRESS -> openTopExpress()
                    SuperMenuItemType.FANTASY -> openFantasy()
                    SuperMenuItemType.INSTANT_GAMES -> openInstantGames()
                    SuperMenuItemType.HORSE_RACING -> openHorseRacing()
                    else -> throw IllegalArgumentException("${event.menuItem} not support by navigator")
                }
            }
        }
        // Runs after navigation for every kind of menu event whose analyticsId is set. It is
        // skipped when the else branch throws.
        event.analyticsId?.apply {
            analyticsEventsManager.logEvent(this, event.analyticsParameters)
        }
    }

    /**
     * Sends OpenLoginScreen with all six arguments in declaration order. Callers set only what
     * they need, most often actionEventOnSuccessLogin, to name the action to repeat after a
     * successful sign-in.
     */
    fun openLogin(
        startWith: Int = 1,
        shouldCheckNewActivityStarting: Boolean = false,
        nnBonusString: String? = null,
        actionEventOnSuccessLogin: GlobalNavigatorActionEventModel? = null,
        shouldStartRestoreScreen: Boolean = false,
        shouldShowLockedUser: Boolean = false
    ) = callListeners(
        OpenLoginScreen(
            startWith,
            shouldCheckNewActivityStarting,
            nnBonusString,
            actionEventOnSuccessLogin,
            shouldStartRestoreScreen,
            shouldShowLockedUser
        )
    )

    /**
     * Pairs with closeQuickBet; both only send a command and keep no state about whether the quick
     * bet is open.
     */
    fun openQuickBet() = callListeners(OpenQuickBet())

    fun closeQuickBet() = callListeners(CloseQuickBet)

    fun openResults() = callListeners(
        OpenFullscreenFragment(
            fragment = WebViewFragment.newInstance(
                "${sharedPreferencesRepository.baseUrl.scheme}://${sharedPreferencesRepository.baseUrl.host}/sport-results/index.html"
            ),
            enterAnimation = R.anim.slide_in_up,
            exitAnimation = R.anim.slide_out_down
        )
    )

    /**
     * Receipts open fullscreen with the default animations, unlike the statistics screens below.
     */
    fun openReceiptScreen(receiptEvent: ReceiptEvent) {
        callListeners(OpenFullscreenFragment(ReceiptFragment.newInstance(receiptEvent)))
    }

    /**
     * Betradar statistics use their own fragment. The H2H and highlights screens below show the
     * same slide-up animations but use a plain WebViewFragment.
     */
    fun openBetradarStatistics(url: String) = callListeners(
        OpenFullscreenFragment(
            fragment = BetradarStatisticsFragment.newInstance(url),
            enterAnimation = R.anim.slide_in_up,
            exitAnimation = R.anim.slide_out_down
        )
    )

    fun openH2HStatistics(url: String) = callListeners(
        OpenFullscreenFragment(
            fragment = WebViewFragment.newInstance(url),
            enterAnimation = R.anim.slide_in_up,
            exitAnimation = R.anim.slide_out_down
        )
    )

    fun openHighlights(url: String) = callListeners(
        OpenFullscreenFragment(
            fragment = WebViewFragment.newInstance(url),
            enterAnimation = R.anim.slide_in_up,
            exitAnimation = R.anim.slide_out_down
        )
    )

    /**
     * Asks the listener to close the fragment registered under this navigation tag. The tag must
     * match the one the fragment was opened with.
     */
    fun closeFragmentByNavigationTag(navigationTag: String) =
        callListeners(CloseFragmentByNavigationTag(navigationTag))

    /**
     * Opens in whichever tab is current. The default is not to clear it, the opposite of
     * openInBottomNavigationWithClearTab. sendEvent runs before the command is sent.
     */
    fun openInBottomNavigationCurrentTabWithClearTab(
        fragment: NewBaseFragment,
        isClearTab: Boolean = false,
        sendEvent: () -> Unit = {}
    ) {
        sendEvent()
        callListeners(
            OpenInBottomNavigationCurrentTab(
                fragment = fragment,
                clearTab = isClearTab,
            )
        )
    }

    /**
     * The shared end point for tab-targeted screens. It clears the target tab's stack by default,
     * then sends OpenInBottomNavigation after running sendEvent.
     */
    fun openInBottomNavigationWithClearTab(
        fragment: NewBaseFragment,
        tab: NavigationButton,
        sendEvent: () -> Unit = {},
        isClearTab: Boolean = true
    ) {
        sendEvent()
        callListeners(OpenInBottomNavigation(fragment, tab, isClearTab))
    }

    /**
     * Every super-menu screen, including every openDiscovery call, comes through here, so they all
     * land in the SUPPER_MENU tab.
     */
    fun openSuperMenuScreen(
        fragment: NewBaseFragment,
        sendEvent: () -> Unit = {},
        isClearTab: Boolean = true
    ) =
        openInBottomNavigationWithClearTab(fragment, NavigationButton.SUPPER_MENU, sendEvent, isClearTab)

    /**
     * Uses the fixed TV_GAMES service, whereas openBetGames and openTvBet look their service up
     * through the use cases.
     */
    fun openTvGames(sendEvent: () -> Unit = {}) = openDiscovery(DiscoveryServices.TV_GAMES, sendEvent)

    /**
     * Runs the analytics callback, then asks for the betslip. No auth check is made here.
     */
    fun openBetslip(sendEvent: () -> Unit = {}) {
        sendEvent()
        callListeners(OpenBetslipWithEvents)
    }

    /**
     * The root fragment is chosen when the method is called, LOGINED or WITHOUT_LOGIN depending on
     * the auth state. A reselected tab clears its stack. init calls this after auth changes so the
     * tab shows the right variant.
     */
    fun openProfile(isTabReselected: Boolean = false) =
        callListeners(
            OpenLastBottomNavigationTabFragment(
                tab = NavigationButton.PROFILE,
                clearTab = isTabReselected,
                rootTabFragment = if (accountManager.isUserAuthenticated) {
                    NewProfileFragment.newInstance(NewProfileFragment.Type.LOGINED)
                } else {
                    NewProfileFragment.newInstance(NewProfileFragment.Type.WITHOUT_LOGIN)
                }
            )
        )

    /**
     * Left to subclasses. Unlike performTabClick, which sends a PerformTabClick command, this is a
     * direct call whose behaviour each subclass defines.
     */
    abstract fun openBottomNavigationTab(
        tab: NavigationButton,
        isTabReselected: Boolean,
        isTrackAnalyticsEvent: Boolean = false
    )

    /**
     * Asks the listener to act as if the bottom tab had been tapped. clearTab defaults to false.
     */
    fun performTabClick(bottomTab: NavigationButton, clearTab: Boolean = false) =
        callListeners(PerformTabClick(bottomTab, clearTab))

    /**
     * Search always opens in the super-menu tab; screenId tells the search screen where it was
     * opened from.
     */
    fun openSearch(screenId: SearchOpenScreenId,
                           sendEvent: () -> Unit = {},
                           isClearTab: Boolean = true){
        openSuperMenuScreen(SearchContainerFragment.newInstance(screenId),sendEvent, isClearTab)
    }

    /**
     * Favorites require login. The replay event is FAVORITE, which calls this method with default
     * arguments, so a custom isClearTab or sendEvent is not carried across the login.
     */
    fun openFavorite(sendEvent: () -> Unit = {}, isClearTab: Boolean = true) {
        if (accountManager.isUserAuthenticated) {
            openSuperMenuScreen(FavoritesContainerFragment.newInstance(), sendEvent, isClearTab)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.FAVORITE
                )
            )
        }
    }

    /**
     * Private and reached only from the two news branches in the dispatchers above.
     */
    private fun openNews(url: String,sendEvent: () -> Unit = {},) {
        callListeners(OpenNewsScreen(url))
    }

    /**
     * Top express opens in the super-menu tab, clearing it.
     */
    fun openTopExpress(sendEvent: () -> Unit = {}) = openSuperMenuScreen(TopExpressFragment.newInstance(), sendEvent)

    /**
     * Pushed onto the current tab without clearing, unlike openLineSport, which targets the sport
     * tab and clears it.
     */
    fun openSport() {
        openInBottomNavigationCurrentTabWithClearTab(OneSportFragment.newInstance())
    }

    /**
     * Replaces the sport tab's stack with the sport list. sportKey and timeFilter may be null and
     * are passed on unchanged.
     */
    fun openLineSport(sportKey: String?, timeFilter: String? = null) =
        openInBottomNavigationWithClearTab(
            fragment = SportFragment.newInstance(sportKey, timeFilter),
            tab = NavigationButton.SPORT,
            isClearTab = true
        )

    /**
     * The same fragment type as openLineSport, but with no key or filter, and placed in the
     * super-menu tab instead of the sport tab.
     */
    fun openLive() {
        openSuperMenuScreen(SportFragment.newInstance())
    }

    //TODO add param sendEvent and isClearTab
    fun openEventDetailsWithOutcomeSelection(tab: NavigationButton) {
        TODO()
    }

    /**
     * Caller chooses the tab. The stack is cleared unless isClearTab is false.
     */
    fun openEventDetail(key: EventKey, tab: NavigationButton, isClearTab: Boolean = true) {
        openInBottomNavigationWithClearTab(
            fragment = EventDetailsFragment.newInstance(key),
            tab = tab,
            isClearTab = isClearTab
        )
    }

    /**
     * Convenience overload that wraps the raw key string in EventKey and delegates.
     */
    fun openEventDetail(eventKeyString: String, tab: NavigationButton, isClearTab: Boolean = true) {
        openEventDetail(EventKey(eventKeyString), tab, isClearTab)
    }

    /**
     * Opens details in the current tab without clearing it and records where the user came from,
     * so the details screen can tell its callers apart.
     */
    fun openEventDetailInCurrentTab(key: EventKey, sourceOpening: OutcomeNavigationPlace) {
        openInBottomNavigationCurrentTabWithClearTab(EventDetailsFragment.newInstance(key, sourceOpening))
    }

    /**
     * Opens SMS verification fullscreen for short sign-up. previousScreen defaults to UNKNOWN when
     * the caller does not say where it came from.
     */
    fun openPhoneConfirmation(
        phone: String,
        previousScreen: VerifyBySmsFromPreviousScreen = VerifyBySmsFromPreviousScreen.UNKNOWN
    ) {
        callListeners(
            OpenFullscreenFragment(
                fragment = VerifyBySmsFragment.newInstance(SendSmsShortSignUp(), 0, phone, true, previousScreen)
            )
        )
    }

    fun openAccountVerification() = callListeners(OpenAccountVerification)

    /**
     * Logs the discovery open first, for every service, before any auth or screen step. Whether
     * the tab is cleared follows clearTab, which defaults to true. A null discoveryPath is passed
     * to the fragment as it is.
     */
    fun openDiscovery(
        discoveryServices: DiscoveryServices,
        sendEvent: () -> Unit = {},
        discoveryPath: String? = null,
        clearTab: Boolean = true
    ) {
        analyticsEventsManager.logOpenDiscovery(discoveryServices)
        // Only live casino triggers the user-action notification. This covers the menu entries and
        // openLiveCasino alike.
        if (discoveryServices == DiscoveryServices.LIVE_CASINO) {
            notificationByUserActionManager.plainNotificationByUserAction(UserAction.LIVE_CASINO_OPEN)
        }
        // sendEvent is not run here but inside openInBottomNavigationWithClearTab, just before the
        // screen command.
        openSuperMenuScreen(DiscoveryFragment.newInstance(discoveryServices, discoveryPath), sendEvent, clearTab)
    }

    /**
     * Same login-gated pattern as openVipLoyaltyProgram, with SIMPLE_LOYALTY_PROGRAM as the event
     * replayed after login.
     */
    fun openSimpleLoyaltyProgram() {
        if (accountManager.isUserAuthenticated) {
            openDiscovery(DiscoveryServices.SIMPLE_LOYALTY_PROGRAM)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.SIMPLE_LOYALTY_PROGRAM
                )
            )
        }
    }

    fun openSingleCountry(sendEvent: () -> Unit = {}) {
        throw NotImplementedError("OpenSingleCountry not implement now")
    }

    /**
     * Both the service and the path come from the TV-games use cases for BET_GAMES. The path goes
     * in as openDiscovery's third, positional argument, discoveryPath.
     */
    open fun openBetGames(sendEvent: () -> Unit = {}) {
        val gameType = getTvGamesDiscoveryServiceUseCase(TvGamesType.BET_GAMES)
        openDiscovery(gameType, sendEvent, getTvGamesDiscoveryPathUseCase(TvGamesType.BET_GAMES))
    }

    /**
     * Private twin of openBetGames for TV_BET, reached through the TV_BET branches of both
     * dispatchers.
     */
    private fun openTvBet(sendEvent: () -> Unit = {}) {
        val gameType = getTvGamesDiscoveryServiceUseCase(TvGamesType.TV_BET)
        openDiscovery(gameType, sendEvent, getTvGamesDiscoveryPathUseCase(TvGamesType.TV_BET))
    }

    private fun openScorum(sendEvent: () -> Unit = {}) = openDiscovery(DiscoveryServices.SCORUM, sendEvent)

    /**
     * Balance opens fullscreen, outside any bottom tab.
     */
    fun openBalance() {
        callListeners(OpenFullscreenFragment(fragment = BalanceFragment.newInstance()))
    }

    /**
     * Requires login, unlike the LIVE_CASINO menu and replay branches, which call openDiscovery
     * directly. The replay event LIVE_CASINO therefore leads to those branches, not back here.
     */
    open fun openLiveCasino(sendEvent: () -> Unit = {}) {
        if (accountManager.isUserAuthenticated) {
            openDiscovery(DiscoveryServices.LIVE_CASINO, sendEvent)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.LIVE_CASINO
                )
            )
        }
    }

    /**
     * Only a signed-in user triggers sendEvent and OpenDeposit. Otherwise the login screen is
     * shown with DEPOSIT to replay.
     */
    fun openDeposit(sendEvent: () -> Unit = {}) {
        if (accountManager.isUserAuthenticated) {
            sendEvent()
            callListeners(OpenDeposit)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.DEPOSIT
                )
            )
        }
    }

    fun openChampionship(){

    }

    /**
     * The discovery command is sent before any banner command, so the banner is asked for only
     * after the slots screen is requested.
     */
    open fun openEvaCasino(sendEvent: () -> Unit = {}) {
        openDiscovery(DiscoveryServices.SLOTS, sendEvent)
        if (shouldEvaRandomBetBannerBeShowed()) openEvaRandomBetBanner()
    }

    fun shouldEvaRandomBetBannerBeShowed() = false

    /**
     * Sends the banner command on its own; callers decide when it is wanted.
     */
    fun openEvaRandomBetBanner() {
        callListeners(OpenSlotsBanner)
    }

    /**
     * The last-login and change-password screens open fullscreen without an auth check here.
     */
    fun openLastLoginScreen() = callListeners(OpenFullscreenFragment(LastLoginFragment.newInstance()))

    fun openChangePasswordScreen() =
        callListeners(OpenFullscreenFragment(ChangePasswordFragment.newInstance()))

    /**
     * Personal data requires login. The container fragment opens fullscreen; otherwise
     * PERSONAL_DATA is replayed after login.
     */
    fun openPersonalData() {
        if (accountManager.isUserAuthenticated) {
            callListeners(
                OpenFullscreenFragment(
                    ParentPersonalDataFragmentContainer
                        .newInstance()
                )
            )
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.PERSONAL_DATA
                )
            )
        }
    }

    /**
     * The full site requires login; FULL_SITE is the event replayed after login.
     */
    fun openFullSite() {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenFullSite)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.FULL_SITE
                )
            )
        }
    }

    /**
     * Withdrawal follows the same login-gated pattern, with WITHDRAWAL as its replay event.
     */
    fun openWithdrawal() {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenWithdraw)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.WITHDRAWAL
                )
            )
        }
    }

    /**
     * Open for subclasses. It opens self-exclusion fullscreen with no auth check of its own.
     */
    open fun openSelfExclusion() =
        callListeners(OpenFullscreenFragment(SelfExclusionFragment.newInstance()))

    /**
     * Requires login. A signed-in user gets the given uri forwarded in
     * OpenBankIdWebViewVerification.
     */
    fun openBankIdWebViewVerification(uri: String) {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenBankIdWebViewVerification(uri))
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.FULL_SITE
                )
            )
        }
    }

    /**
     * Core document upload follows the same gated pattern, with CORE_DOCUMENT_UPLOAD as its replay
     * event.
     */
    fun openCoreDocUpload() {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenCoreDocumentUploadScreen)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.CORE_DOCUMENT_UPLOAD
                )
            )
        }
    }

    /**
     * Withdrawal history follows the same gated pattern, with WITHDRAWAL_HISTORY as its replay
     * event.
     */
    fun openWithdrawalHistory() {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenWithdrawHistory)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.WITHDRAWAL_HISTORY
                )
            )
        }
    }

    /**
     * Promotions require login, open fullscreen and replay PROMOTIONS after login.
     */
    fun openPromotions() {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenFullscreenFragment(PromotionsFragment.newInstance()))
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.PROMOTIONS
                )
            )
        }
    }

    /**
     * Shown as a dialog under a fixed tag string, so each such dialog shares that tag.
     */
    fun openAbsolutePathWebView(url: String) {
        callListeners(
            OpenDialogFragment(
                dialogFragment = AbsolutePathWebDialogFragment.newInstance(url),
                tag = "AbsolutePathWebDialogFragment"
            )
        )
    }

    fun openDialogWebViewScreen(url: String) {
        callListeners(OpenDialogWebViewScreen(url))
    }

    /**
     * Client info has no auth check. The phone confirmation below has one, but its login request
     * carries no replay event.
     */
    fun openCupisClientsInfo() = callListeners(OpenCupisClientInfoScreen)

    fun openCupisPhoneConfirmation() {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenCupisPhoneConfirmationScreen)
        } else {
            openLogin()
        }
    }

    /**
     * CUPIS document upload follows the gated pattern, with CUPIS_DOCUMENT_UPLOAD as its replay
     * event.
     */
    fun openCupisDocUpload() {
        if (accountManager.isUserAuthenticated) {
            callListeners(OpenCupisDocumentUploadScreen)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.CUPIS_DOCUMENT_UPLOAD
                )
            )
        }
    }

    fun showCtaDialog(ctaDialogContentModel: CtaDialogContentModel) {
        listener(ShowCtaDialog(ctaDialogContentModel))
    }

    /**
     * Description is optional. The source tells the dialog which screen asked for the call.
     */
    fun showVipContactSupportDialog(source: VipCallRequestSource, description: String? = null) {
        callListeners(ShowVipContactSupportDialog(source, description))
    }

    fun showDialog(dialogContentModel: GeneralDialogContentModel) =
        callListeners(ShowDialog(dialogContentModel))

    /**
     * Limits open fullscreen with no auth check here.
     */
    fun openCupisLimitsScreen() = callListeners(OpenFullscreenFragment(CupisLimitsFragment.newInstance()))

    /**
     * Notification center is another discovery service, so it lands in the super-menu tab and logs
     * a discovery open.
     */
    fun openNotificationCenter(sendEvent: () -> Unit = {}) =
        openDiscovery(DiscoveryServices.NOTIFICATION_CENTER, sendEvent)

    /**
     * Kings top opens in the super-menu tab, clearing it.
     */
    fun openKingsTop() = openSuperMenuScreen(KingsTopContainerFragment.newInstance())

    /**
     * The three VIP info screens are pushed onto the current tab without clearing it, so back
     * returns to where the user was.
     */
    fun openVipDescriptionScreen(status: VipUserStatus) {
        openInBottomNavigationCurrentTabWithClearTab(VipDescriptionContainerFragment.newInstance(status))
    }

    fun openVipRulesScreen() {
        openInBottomNavigationCurrentTabWithClearTab(VipRulesContainerFragment.newInstance())
    }

    fun openVipInfoScreen() {
        openInBottomNavigationCurrentTabWithClearTab(VipInfoContainerFragment.newInstance())
    }

    /**
     * Used by navigateToSupport without an activity. The overload that takes an activity starts
     * SupportActivity directly.
     */
    fun openSupport() = callListeners(OpenSupportScreen)

    /**
     * Fantasy requires login; FANTASY is replayed afterwards.
     */
    fun openFantasy(sendEvent: () -> Unit = {}) {
        if (accountManager.isUserAuthenticated) {
            openDiscovery(DiscoveryServices.FANTASY, sendEvent)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.FANTASY
                )
            )
        }
    }

    /**
     * Forwards the page address, optional style and new-task flag unchanged in
     * OpenStrapiContentPage.
     */
    fun openStrapiContentPage(
        contentPageUrl: String,
        contentPageStyle: ContentPageStyle? = null,
        openInNewTask: Boolean = false
    ) =
        callListeners(
            OpenStrapiContentPage(
                contentPageUrl,
                contentPageStyle,
                openInNewTask
            )
        )

    fun openInstantGames(sendEvent: () -> Unit = {}) =
        openDiscovery(DiscoveryServices.INSTANT_GAMES, sendEvent)

    fun openHorseRacing(sendEvent: () -> Unit = {}) = openDiscovery(DiscoveryServices.HORSE_RACING, sendEvent)

    /**
     * Shared by handleOpenLinkEvent and navigateToWebView. It does no auth check itself.
     */
    fun openWebView(title: String, url: String) = callListeners(OpenWebViewScreen(title, url))

    /**
     * Opens the GAMIFICATION discovery service when signed in; otherwise GAMIFICATION is replayed
     * after login.
     */
    fun openAvatarTordedor(sendEvent: () -> Unit = {}) {
        if (accountManager.isUserAuthenticated) {
            openDiscovery(DiscoveryServices.GAMIFICATION, sendEvent)
        } else {
            openLogin(
                actionEventOnSuccessLogin = GlobalNavigatorActionEventModel(
                    globalNavigatorActionEvent = GlobalNavigatorActionEvent.GAMIFICATION
                )
            )
        }
    }

    /**
     * The title is a string resource id, and url may be null.
     */
    fun openLegalInfoScreen(@StringRes toolbarTitleRes: Int, url: String?) {
        callListeners(OpenLegalInfo(toolbarTitleRes, url))
    }

    /**
     * Missing account info counts as 2FA disabled, so the screen opens in its disabled state
     * rather than failing.
     */
    fun openTwoFaVerification() {
        val is2FaEnabled = accountManager.accountInfo?.isTwoFactorAuthEnabled ?: false
        callListeners(OpenTwoFaScreen(is2FaEnabled))
    }

    /**
     * Tournament filters slide up fullscreen, keyed by the prematch category.
     */
    fun openFiltersFragment(key: PrematchCategoryKey) {
        callListeners(
            OpenFullscreenFragment(
                fragment = TournamentsFiltersFragment.newInstance(key),
                enterAnimation = R.anim.slide_in_up,
                exitAnimation = R.anim.slide_out_down
            )
        )
    }

    // The APM module's screens (login, restore password, change password) open the app's
    // through these. Screens of the login flow go into the login activity's container.

    override fun navigateToLogin() = openLogin()

    /**
     * Inside the login activity, this switches to sign-up in place. From any other activity it
     * starts LoginActivity in sign-up mode.
     */
    override fun navigateToSignUp(activity: Activity) {
        (activity as? LoginActivity)?.goToSignUp() ?: LoginActivity.start(activity, LoginActivity.SIGN_UP)
    }

    /**
     * Registration and sign-up share one path.
     */
    override fun navigateToRegister(activity: Activity) = navigateToSignUp(activity)

    override fun navigateToSupport() = openSupport()

    /**
     * Starts the support activity directly from the given activity instead of sending a command.
     */
    override fun navigateToSupport(activity: Activity) = SupportActivity.start(activity)

    override fun navigateToWebView(title: String, url: String) = openWebView(title, url)

    /**
     * The restore-password screen goes into the login flow's container with its input type and
     * login.
     */
    override fun navigateToRestorePassword(activity: Activity, inputType: String, login: String) =
        showInLoginFlow(activity, RestorePasswordFragment.start(RestorePasswordData(inputType, login)))

    /**
     * Forwards the login in an OpenAccountCurseScreen command.
     */
    override fun navigateToAccountCurse(login: String) = callListeners(OpenAccountCurseScreen(login))

    /**
     * SMS verification after login wraps the credentials in SendSmsLogin16Error so the screen can
     * resend with them. timeLeft and blockPhone go to the fragment unchanged.
     */
    override fun navigateToVerifyBySmsFromLogin(
        activity: Activity,
        authCredentials: AuthCredentials,
        timeLeft: Long,
        blockPhone: String,
        isAutoSendSms: Boolean
    ) = showInLoginFlow(
        activity,
        VerifyBySmsFragment.newInstance(
            SendSmsLogin16Error(authCredentials),
            timeLeft,
            blockPhone,
            isAutoSendSms
        )
    )

    /**
     * Rebuilds a RestorePasswordRequest from the restore data, with the account wrapped in
     * RequestData, and marks the screen as opened from password restore.
     */
    override fun navigateToVerifyBySmsFromRestore(
        activity: Activity,
        restoreData: VerifyBySmsFromRestoreData,
        timeLeft: Long,
        phone: String
    ) = showInLoginFlow(
        activity,
        VerifyBySmsFragment.newInstance(
            SendSmsRestorePassword(
                RestorePasswordRequest(
                    action = restoreData.action,
                    domain = restoreData.domain,
                    language = restoreData.language,
                    data = RequestData(account = restoreData.account)
                )
            ),
            timeLeft,
            phone,
            verifyBySmsFromPreviousScreen = VerifyBySmsFromPreviousScreen.RESTORE_PASS
        )
    )

    /**
     * Inside LoginActivity, its own change-password method is used. Any other activity gets
     * SetPasswordFragment through the login-flow container.
     */
    override fun navigateToSetNewPassword(activity: Activity, smsCode: String, account: String?) {
        (activity as? LoginActivity)?.openChangePasswordFragment(smsCode, account)
            ?: showInLoginFlow(activity, SetPasswordFragment.newInstance(smsCode, account))
    }

    /**
     * Does nothing if the activity is not a FragmentActivity. Otherwise it replaces the
     * container's content and adds the step to the back stack under the fragment's class name, so
     * back returns to the previous step. The activity's layout needs a view with that container
     * id.
     */
    private fun showInLoginFlow(activity: Activity, fragment: Fragment) {
        (activity as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
            ?.replace(tech.pm.config.R.id.container, fragment)
            ?.addToBackStack(fragment.javaClass.simpleName)
            ?.commit()
    }

    companion object {

        const val ACTION_EVENT_ON_SUCCESS_LOGIN = "actionEventOnSuccessLogin"

        /**
         * Tag for the error log in init.
         */
        val TAG = "GlobalNavigator"

    }

}
