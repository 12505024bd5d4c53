/*
 * Turns campaign links into screens: a URI's query parameters, or an AppsFlyer deep link parameter
 * map, become a CampaignModel, CampaignContentMapper turns it into one CampaignContentScreenEvent,
 * and a when over that event calls the matching GlobalNavigator method. Each link waits, polled on
 * the main thread, until the navigator has a bottom navigation; then the splash is hidden and the
 * screen opened. isClearTab and tab travel with the link from handleUri to that when, where null
 * falls back to defaults. Two events go through requireLogin, and account verification may first
 * load the account info.
 */
package com.tordedor.presentation.navigation

import android.content.Context
import android.net.Uri
import android.os.Build
import com.tordedor.R
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.promotions.campaign.CampaignService
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.appsflyer.AppsFlyerDeepLinkParametersPublisher
import com.tordedor.domain.campaign.BetslipOpenEvent
import com.tordedor.domain.campaign.CampaignContentMapper
import com.tordedor.domain.campaign.CampaignContentScreenEvent
import com.tordedor.domain.campaign.HorseRacing
import com.tordedor.domain.campaign.InstantGamesEvent
import com.tordedor.domain.campaign.NoScreenToOpen
import com.tordedor.domain.campaign.OpenAbsoluteUrlEvent
import com.tordedor.domain.campaign.OpenAccountVerificationEvent
import com.tordedor.domain.campaign.OpenBonusSignUpScreenEvent
import com.tordedor.domain.campaign.OpenCategoryEvent
import com.tordedor.domain.campaign.OpenCoreDocUploadEvent
import com.tordedor.domain.campaign.OpenCupisDocUploadEvent
import com.tordedor.domain.campaign.OpenCupisPhoneConfirmationEvent
import com.tordedor.domain.campaign.OpenDepositScreenEvent
import com.tordedor.domain.campaign.OpenDiscoveryScreenEvent
import com.tordedor.domain.campaign.OpenEvaCasinoScreenEvent
import com.tordedor.domain.campaign.OpenEventDetailsEvent
import com.tordedor.domain.campaign.OpenFantasyEvent
import com.tordedor.domain.campaign.OpenLiveTabEvent
import com.tordedor.domain.campaign.OpenLogin
import com.tordedor.domain.campaign.OpenLoyaltyProgramScreenEvent
import com.tordedor.domain.campaign.OpenMainTabEvent
import com.tordedor.domain.campaign.OpenOutcomeEvent
import com.tordedor.domain.campaign.OpenPasswordRestoreEvent
import com.tordedor.domain.campaign.OpenPersonalDataEvent
import com.tordedor.domain.campaign.OpenPrematchScreenEvent
import com.tordedor.domain.campaign.OpenPrematchSportScreenEvent
import com.tordedor.domain.campaign.OpenProfileEvent
import com.tordedor.domain.campaign.OpenPromotionsScreenEvent
import com.tordedor.domain.campaign.OpenSportEvent
import com.tordedor.domain.campaign.OpenSupportEvent
import com.tordedor.domain.campaign.OpenTournamentEvent
import com.tordedor.domain.campaign.OpenUserBets
import com.tordedor.domain.campaign.OpenVipDegreeDescription
import com.tordedor.domain.campaign.OpenVipTermsAndConditions
import com.tordedor.domain.campaign.OpenWithdrawalEvent
import com.tordedor.domain.campaign.OpenWithdrawalHistoryEvent
import com.tordedor.domain.campaign.StaticContentPageEvent
import com.tordedor.domain.campaign.TopParlaysEvent
import com.tordedor.domain.campaign.TvGamesEvent
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.work.LoadAccountInfoUseCase
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.profile.OpenAccountVerificationHelper
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.ConnectionsManager
import com.tordedor.views.bottomnavigation.NavigationButton
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Opens what a campaign link asks for: links that start the app or reach it while it runs
 * (custom scheme, push, AppsFlyer deep link), through CampaignContentMapper and the global
 * navigator. Holds the splash of NavigationActivity until the link is handled.
 */
class CampaignContentPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val campaignContentMapper: CampaignContentMapper,
    private val appsFlyerDeepLinkParametersPublisher: AppsFlyerDeepLinkParametersPublisher,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val connectionsManager: ConnectionsManager,
    private val loadAccountInfoUseCase: LoadAccountInfoUseCase,
    private val accountManager: AccountManager,
    private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val context: Context,
    private val campaignService: CampaignService,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val legacyInitAmsModuleUseCase: LegacyInitAmsModuleUseCase,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val openAccountVerificationHelper: OpenAccountVerificationHelper,
    private val updateNetworkModuleUseCase: UpdateNetworkModuleUseCase
) : BaseRxPresenter<CampaignContentView>() {

    /**
     * A getter, so every use asks the factory again and the bottom-navigation check in
     * handleCampaignModel sees the factory's current navigator rather than one fixed at
     * construction.
     */
    private val navigator: GlobalNavigator
        get() = globalNavigatorFactory.navigator

    override fun getTag(): String = CampaignContentPresenter::class.java.name

    /**
     * AppsFlyer deep links (one-link campaigns) arrive while the screen is shown and open like any
     * other campaign link.
     */
    override fun attachView(view: CampaignContentView?) {
        super.attachView(view)
        // Each parameter map is turned into a model the way handleUri reads query parameters, but
        // without the connectivity check and with no isClearTab or tab, so the defaults apply: the
        // tab is cleared and event details open under SPORT.
        disposables += appsFlyerDeepLinkParametersPublisher.observeDeepLinkParameters()
            .observeOn(schedulersProvider.mainThread)
            .subscribe({ parameters ->
                handleCampaignModel(
                    CampaignModel(
                        campaignTypeString = parameters[CAMPAIGN_TYPE],
                        campaignParameter = parameters[CAMPAIGN_PARAM_MVP] ?: parameters[CAMPAIGN_PARAM],
                        campaignPermanent = parameters[CAMPAIGN_PERMANENT].toBoolean(),
                        qtag = parameters[QTAG]
                    )
                )
            }, ::onError)
    }

    /**
     * Runs block once the app language is settled. While it is not (first start, or a saved
     * language that the locale does not show yet), the language check of BaseActivity changes it
     * and restarts the screen, and the restarted screen runs block.
     */
    fun checkLanguage(block: () -> Unit) {
        // && binds tighter than ||: on API 24 (N) and below block runs at once; above it only when
        // a language is saved and the default locale string equals it, e.g. saved en_US with
        // locale en_US. Otherwise block is not run by this call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N ||
            sharedPreferencesRepository.isLanguageSet &&
            Locale.getDefault().toString() == sharedPreferencesRepository.selectedLanguage
        ) {
            block()
        }
    }

    fun logAppLaunch() {
        analyticsEventsManager.logAppLaunch()
    }

    /**
     * Analytics only; it opens nothing and leaves the splash as it is.
     */
    fun deepLinkOpenApp() {
        analyticsEventsManager.sendDfAppOpenedEvent()
    }

    /**
     * A null uri (a plain start or a reorder) only lifts the splash. Offline the link is dropped
     * with a message, as no screen it names could load.
     */
    fun handleUri(uri: Uri?, isClearTab: Boolean? = null, tab: NavigationButton? = null) {
        // Returns before the connectivity check, so a plain start lifts the splash even offline.
        if (uri == null) {
            view?.hideSplashView()
            return
        }
        // Offline the model is never built, so the link is not kept for later.
        if (!connectionsManager.isThereInternetConnection()) {
            view?.hideSplashView()
            view?.showSnackBar(R.string.no_internet_connection)
            return
        }
        // When both parameter keys are present the MVP one wins; the permanent flag uses
        // String?.toBoolean, so only true in any letter case gives true, and a missing value or 1
        // gives false.
        handleCampaignModel(
            CampaignModel(
                campaignTypeString = uri.getQueryParameter(CAMPAIGN_TYPE),
                campaignParameter = uri.getQueryParameter(CAMPAIGN_PARAM_MVP)
                    ?: uri.getQueryParameter(CAMPAIGN_PARAM),
                campaignPermanent = uri.getQueryParameter(CAMPAIGN_PERMANENT).toBoolean(),
                qtag = uri.getQueryParameter(QTAG)
            ),
            isClearTab,
            tab
        )
    }

    /**
     * Shared by URI and AppsFlyer links; the null defaults are resolved only in
     * handleCampaignContentScreenEvent.
     */
    private fun handleCampaignModel(
        campaignModel: CampaignModel,
        isClearTab: Boolean? = null,
        tab: NavigationButton? = null
    ) {
        // Mapping runs before the wait; only the navigation is held back.
        val event = campaignContentMapper.map(campaignModel)
        // The navigator hands screens to the bottom navigation, which NavigationActivity adds (with
        // its first tab) only after it has handed over the link that started it: the link waits
        // for it under the splash.
        disposables += Observable.interval(0, SHELL_CHECK_MILLIS, TimeUnit.MILLISECONDS, schedulersProvider.mainThread)
            .filter { navigator.getBottomNavigation() != null }
            .firstElement()
            .subscribe({
                // firstElement ends the polling at the first tick that finds a bottom navigation;
                // with a 100 ms period a bottom navigation that appears after 250 ms is found on
                // the tick at 300 ms. Each link starts its own poll.
                view?.hideSplashView()
                handleCampaignContentScreenEvent(event, isClearTab, tab)
            }, ::onError)
    }

    /**
     * One screen a campaign event; screens that need an account ask for login first and open after
     * it.
     */
    fun handleCampaignContentScreenEvent(
        event: CampaignContentScreenEvent,
        isClearTab: Boolean? = null,
        tab: NavigationButton? = null
    ) {
        // A null isClearTab means clear; tab is used only by the event-details branch, which falls
        // back to SPORT. Of the branches, only main tab, tournament, event details and discovery
        // pass clearTab on.
        val clearTab = isClearTab ?: true
        when (event) {
            // Nothing opens, as for the category and outcome events; when called from
            // handleCampaignModel the splash is already lifted by this point.
            NoScreenToOpen -> Unit
            BetslipOpenEvent -> navigator.openBetslip()
            OpenMainTabEvent -> navigator.performTabClick(NavigationButton.TOP, clearTab)
            OpenLiveTabEvent -> navigator.openLive()
            OpenPrematchScreenEvent -> navigator.openSport()
            is OpenPrematchSportScreenEvent -> navigator.openLineSport(event.sportId)
            is OpenSportEvent -> navigator.openLineSport(event.sportKey, event.timeFilter)
            is OpenTournamentEvent -> navigator.openSingleTournament(
                event.tournamentKeyString,
                isClearTab = clearTab
            )
            is OpenEventDetailsEvent -> navigator.openEventDetail(
                event.eventKeyString,
                tab ?: NavigationButton.SPORT,
                clearTab
            )
            is OpenCategoryEvent, is OpenOutcomeEvent -> Unit
            OpenPromotionsScreenEvent -> navigator.openPromotions()
            OpenLoyaltyProgramScreenEvent -> navigator.openSimpleLoyaltyProgram()
            is OpenDiscoveryScreenEvent -> navigator.openDiscovery(
                event.discoveryServices,
                discoveryPath = event.discoveryPath,
                clearTab = clearTab
            )
            // These open their sections with no arguments, whatever clearTab and tab are.
            OpenEvaCasinoScreenEvent -> navigator.openEvaCasino()
            OpenFantasyEvent -> navigator.openFantasy()
            HorseRacing -> navigator.openHorseRacing()
            InstantGamesEvent -> navigator.openInstantGames()
            TvGamesEvent -> navigator.openTvGames()
            TopParlaysEvent -> navigator.openTopExpress()
            // Three login entries: plain, sign-up start with the bonus string, and the password
            // restore screen; none goes through requireLogin.
            OpenLogin -> navigator.openLogin()
            is OpenBonusSignUpScreenEvent -> navigator.openLogin(
                startWith = LoginStart.SIGN_UP,
                nnBonusString = event.nnBonusString
            )
            OpenPasswordRestoreEvent -> navigator.openLogin(shouldStartRestoreScreen = true)
            OpenProfileEvent -> navigator.openProfile()
            OpenSupportEvent -> navigator.openSupport()
            // Only this branch and account verification check sign-in here; deposit, withdrawal
            // and the profile screens go to the navigator directly.
            OpenUserBets -> requireLogin { navigator.openMyBets() }
            OpenDepositScreenEvent -> navigator.openDeposit()
            OpenWithdrawalEvent -> navigator.openWithdrawal()
            OpenWithdrawalHistoryEvent -> navigator.openWithdrawalHistory()
            OpenPersonalDataEvent -> navigator.openPersonalData()
            OpenCoreDocUploadEvent -> navigator.openCoreDocUpload()
            OpenCupisDocUploadEvent -> navigator.openCupisDocUpload()
            OpenCupisPhoneConfirmationEvent -> navigator.openCupisPhoneConfirmation()
            // requireLogin runs first, so account info is loaded only for a signed-in user.
            OpenAccountVerificationEvent -> requireLogin { openAccountVerification() }
            is OpenAbsoluteUrlEvent -> navigator.openAbsolutePathWebView(event.url)
            is StaticContentPageEvent -> navigator.openStrapiContentPage(event.pageUrl)
            is OpenVipDegreeDescription -> navigator.openVipDescriptionScreen(event.status)
            OpenVipTermsAndConditions -> navigator.openVipRulesScreen()
        }
    }

    /**
     * open runs only for a signed-in user; otherwise only the login screen is opened by this
     * method and open is dropped.
     */
    private fun requireLogin(open: () -> Unit) {
        if (accountManager.isUserAuthenticated) open() else navigator.openLogin()
    }

    /**
     * The verification route rests on the account info; a start from a link may not have it yet.
     */
    private fun openAccountVerification() {
        // With account info already held the redirect is synchronous and no request is made.
        if (accountManager.accountInfo != null) {
            openAccountVerificationHelper.redirect()
            return
        }
        // Loads on the io scheduler and redirects on the main thread; a failed load goes to
        // onError and nothing opens.
        disposables += loadAccountInfoUseCase()
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
            .subscribe({ openAccountVerificationHelper.redirect() }, ::onError)
    }

    private object LoginStart {
        /** LoginActivity's start screen for sign-up (BaseActivity opens it the same way). */
        const val SIGN_UP = 2
    }

    /**
     * Keys shared with CustomSchemeBuilder, so links it builds and links parsed here use the same
     * parameter names; qtag alone is a literal.
     */
    private companion object {
        const val CAMPAIGN_TYPE = CustomSchemeBuilder.CAMPAIGN_TYPE_KEY
        const val CAMPAIGN_PARAM = CustomSchemeBuilder.CAMPAIGN_PARAM_KEY
        const val CAMPAIGN_PARAM_MVP = CustomSchemeBuilder.CAMPAIGN_PARAM_MVP_KEY
        const val CAMPAIGN_PERMANENT = CustomSchemeBuilder.CAMPAIGN_PERMANENT_KEY
        const val QTAG = "qtag"
        /**
         * The poll period of handleCampaignModel: up to ten checks a second while a link waits.
         */
        const val SHELL_CHECK_MILLIS = 100L
    }
}
