/*
 * Wires the sport components in a fixed order. The shared dependencies come first, because
 * SportComponent, BetsComponent, TopExpressComponent and SportDeepLinkComponent all take that same
 * instance. TopExpress comes after Bets, because it takes BetsComponent.placeBetViewsController.
 * Language and user id are copied once per call as plain values for most contracts, while host,
 * currency and configs are lambdas read when used, so the copied values change only with another
 * invoke. Last, a URL notifier holds back the module's server calls until a successful remote
 * config arrives.
 */
package com.tordedor.domain.modules

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.BuildConfig
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.di.UserAgentProvider
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.GetAccountNumberUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.sport.BetradarContractImpl
import com.tordedor.domain.sport.H2HContractImpl
import com.tordedor.domain.sport.HighlightsContractImpl
import com.tordedor.domain.sport.VideoStreamContractImpl
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.pacebet.mapper.RestrictedPlaceBetDialogModelMapper
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LogWrapper
import javax.inject.Inject
import okhttp3.OkHttpClient
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.common.AppData
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.dependencies.helping.ExternalDependencies
import pm.tech.sport.common.utils.UrlReadyNotifier
import pm.tech.sport.deeplink.SportDeepLinkComponent
import pm.tech.sport.dfapi.api.entities.Protocol
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.directfeed.kit.SportContract
import pm.tech.sport.topexpress.TopExpressComponent
import pm.tech.sport.topexpress.TopExpressContract
import pm.tech.sport.topexpress.TopExpressExternalDependencies

/**
 * Starts (and, after a login, logout or language change, restarts) the sport module: the
 * direct feed, the line and event screens, bets and the bet slip, top parlays and sport deep
 * links, for the player now logged in and the app's language and currency.
 */
class InitSportModuleUseCase @Inject constructor(
    private val placeBetDialogModelMapper: RestrictedPlaceBetDialogModelMapper,
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val navigatorFactory: GlobalNavigatorFactory,
    private val accountManager: AccountManager,
    private val getAccountNumberUseCase: GetAccountNumberUseCase,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val videoStreamContract: VideoStreamContractImpl,
    private val h2HContract: H2HContractImpl,
    private val betradarContract: BetradarContractImpl,
    private val highlightsContract: HighlightsContractImpl,
    private val languageAppRepository: LanguageAppRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider,
    private val userAgentProvider: UserAgentProvider,
    private val getCurrencyUseCase: GetCurrencyUseCase
) {

    operator fun invoke() {
        // These two are snapshots passed to SportContract, BetsContract and TopExpressContract.
        // AppData instead gets lambdas that read language and user id on each call.
        val language = languageAppRepository.getAppLanguage()
        val userId = getAccountNumberUseCase()
        // Reads the stored base URL's host each time it is called, so a later host change reaches
        // the contracts that hold this lambda.
        val host = { sharedPreferencesRepository.baseUrl.host }
        // SportContract gets configs() evaluated once here, while BetsContract gets the lambda
        // itself and reads the map anew on each use.
        val configs = { remoteConfigRepository.config.getAll() }

        // A new notifier is made on every invoke. Its onReady is called only by the remote config
        // subscription at the end of this method.
        val urlReadyNotifier = UrlReadyNotifier()
        // Each invoke builds a new shared instance, and all four component inits below receive
        // this same object.
        val sportSharedDependencies = SportSharedDependencies.createAndDestroyOld(
            context = context,
            okHttpClient = okHttpClient,
            urlReadyNotifier = urlReadyNotifier,
            appData = AppData(
                brand = BRAND,
                getCurrency = { getCurrencyUseCase() },
                getLanguage = { languageAppRepository.getAppLanguage() },
                getUserId = { getAccountNumberUseCase() }
            ),
            protocol = Protocol.JSON,
            isMarketTooltipAvailable = remoteConfigRepository.config.isMarketTooltipAvailable
        )

        SportComponent.init(
            externalDependencies = ExternalDependencies(
                context = context,
                okHttpClient = okHttpClient,
                sportContract = SportContract(
                    brand = BRAND,
                    getHost = host,
                    language = language,
                    userID = userId,
                    videoStreamContract = videoStreamContract,
                    h2HContract = h2HContract,
                    betradarContract = betradarContract,
                    highlightsContract = highlightsContract,
                    getUserAgent = userAgentProvider::provide,
                    allConfigs = configs()
                ),
                firebaseAnalytics = firebaseAnalytics
            ),
            sportSharedDependencies = sportSharedDependencies,
            initedFrom = INITED_FROM,
            isDebug = BuildConfig.DEBUG
        )

        // isGoldBetAvailable is read once now, while isHotMaxBetAvailable is read on each call.
        // toBoolean on the map value gives true only for "true" in any case: "TRUE" gives true,
        // and "1" or an absent key gives false.
        BetsComponent.init(
            externalDependencies = pm.tech.sport.bets.ExternalDependencies(
                context = context,
                okHttpClient = okHttpClient,
                firebaseAnalytics = firebaseAnalytics,
                betsContract = BetsContract(
                    firebaseConfigMap = configs,
                    hostValue = host,
                    currencyValue = { getCurrencyUseCase() },
                    userID = userId,
                    language = language,
                    isGoldBetAvailable = configs()[IS_GOLD_BET_AVAILABLE].toBoolean(),
                    isHotMaxBetAvailable = { configs()[IS_HOT_MAX_BET_AVAILABLE].toBoolean() },
                    canUserMakeBet = ::canUserMakeBet,
                    goldBetOpenTerms = ::openGoldBetTerms
                )
            ),
            sportSharedDependencies = sportSharedDependencies,
            initedFrom = INITED_FROM
        )

        // Must follow BetsComponent.init, because it reads BetsComponent.placeBetViewsController.
        TopExpressComponent.init(
            sportSharedDependencies = sportSharedDependencies,
            topExpressExternalDependencies = TopExpressExternalDependencies(
                context = context,
                okHttpClient = okHttpClient,
                topExpressContract = TopExpressContract(host, userId, language),
                firebaseAnalytics = firebaseAnalytics
            ),
            placeBetViewsController = BetsComponent.placeBetViewsController,
            initedFrom = INITED_FROM
        )

        // Deep links share the same dependencies instance as the other components.
        SportDeepLinkComponent.init(sportSharedDependencies, INITED_FROM)

        // The module asks the server only once the host is known: after a remote config (stored
        // or loaded) is there.
        remoteConfigRepository.getBehaviorSubject()
            .filter { it == RemoteConfigResult.SUCCESS }
            .firstElement()
            .subscribeOn(schedulersProvider.io)
            .subscribe({ urlReadyNotifier.onReady() }, { LogWrapper.e(TAG, it) })
    }

    /**
     * A guest is sent to the login; a player who may not bet yet (documents, phone, verification)
     * gets the dialog that leads to it.
     */
    private fun canUserMakeBet(): Boolean {
        // The navigator is fetched from the factory on each call, not kept from init.
        val navigator = navigatorFactory.navigator
        return when {
            // Authentication is checked first, so a guest is only sent to the login and never sees
            // the restriction dialog. Both refusals return false, so the bet is not placed.
            !accountManager.isUserAuthenticated -> {
                navigator.openLogin()
                false
            }
            !accountManager.isPlaceBetAvailable -> {
                // The mapper gets accountInfo exactly as the account manager holds it.
                navigator.showDialog(placeBetDialogModelMapper.map(accountManager.accountInfo))
                false
            }
            else -> true
        }
    }

    /**
     * Reads the live config, not the snapshot taken at init. An absent or blank URL opens nothing.
     */
    private fun openGoldBetTerms() {
        remoteConfigRepository.config.getAll()[GOLD_BET_TERMS_URL]
            ?.takeIf { it.isNotBlank() }
            ?.let(navigatorFactory.navigator::openAbsolutePathWebView)
    }

    /**
     * TAG labels the error logs, while INITED_FROM is passed to each component's init. They are
     * separate constants that happen to hold the same text.
     */
    private companion object {
        const val TAG = "InitSportModuleUseCase"
        const val INITED_FROM = "InitSportModuleUseCase"

        /** The brand the sport servers know the app by. */
        val BRAND: String get() = BuildConfig.BRAND.textLowerCase

        /** Remote config switches of the bet slip's gold bet and hot max bet (off when absent). */
        const val IS_GOLD_BET_AVAILABLE = "isGoldBetAvailable"
        const val IS_HOT_MAX_BET_AVAILABLE = "isHotMaxBetAvailable"
        /**
         * Key of the gold bet terms URL in the remote config. A blank value counts as absent.
         */
        const val GOLD_BET_TERMS_URL = "goldBetTermsUrl"
    }
}
