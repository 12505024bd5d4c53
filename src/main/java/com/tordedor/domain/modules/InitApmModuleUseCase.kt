/*
 * Builds the APM module's one init call from adapters over the app's own services. Streams go in
 * as replaying rxlite observables, so the module gets the last successful remote config and the
 * current push token even if it subscribes after they were emitted. Brand, language and base URL
 * go in as getters or a lambda, so each read gives the value the app has at that moment. Control
 * comes back through the authentication contract, which turns the module's logouts and lost
 * sessions into app logouts, and through the restore-password and balance callbacks.
 */
package com.tordedor.domain.modules

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.app.work.OneTimeTaskWorker
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.common.TokenRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.PrefUtils
import java.util.Optional
import javax.inject.Inject
import okhttp3.OkHttpClient
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.common.ApmAccountManager
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.common.log.LogWrapperContract
import tech.pm.apm.core.general.ApmAuthenticationContract
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.general.LanguageContract
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig
import tech.pm.apm.core.restorepassword.RestorePasswordResponse
import tech.pm.rxlite.api.Observable

/**
 * Starts the APM module (login, sign-in banners, password change and recovery) with what it
 * reads of the app: its HTTP client, remote config, texts, brand, language, navigation, account,
 * advertising data, push token and base URL.
 */
class InitApmModuleUseCase @Inject constructor(
    private val application: Application,
    private val okHttpClient: OkHttpClient,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val lokaliseHelper: LokaliseHelper,
    private val resourcesRepository: ResourcesRepository,
    private val accountManager: AccountManager,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val schedulersProvider: SchedulersProvider,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val brandRepository: BrandRepository,
    private val configRepository: ConfigRepository,
    private val languageAppRepository: LanguageAppRepository,
    private val navigatorFactory: GlobalNavigatorFactory,
    private val restorePasswordService: RestorePasswordService,
    private val advertisingRepository: AdvertisingRepository,
    private val tokenRepository: TokenRepository
) {

    /**
     * Each call subscribes again to the remote config and token streams through toReplayingRxLite,
     * and nothing disposes those subscriptions, so a second call adds streams that live as long as
     * the process.
     */
    operator fun invoke() {
        // Only SUCCESS results pass, and each one is mapped to a fresh read of the whole config
        // map rather than to the result itself. After a SUCCESS, a FAILURE emits nothing, so the
        // module keeps the last good map.
        ApmComponent.init(
            application = application,
            okHttpClient = okHttpClient,
            remoteConfigObservable = remoteConfigRepository.getBehaviorSubject()
                .filter { it == RemoteConfigResult.SUCCESS }
                .toObservable()
                .map { remoteConfigRepository.config.getAll() }
                .toReplayingRxLite(TAG),
            apmAuthenticationContract = authenticationContract,
            lokaliseContract = object : LokaliseContract {
                // An empty argument list goes to the plain lookup instead of the formatting
                // overload.
                override fun getString(resId: Int, vararg formatArgs: Any): String =
                    if (formatArgs.isEmpty()) lokaliseHelper.getString(resId)
                    else lokaliseHelper.getString(resId, *formatArgs)

                override fun getStringByDynamicKey(key: String): String = lokaliseHelper.getStringByDynamicKey(key)
            },
            brandConfigContract = object : BrandConfigContract {
                // Read from the repository on every access, not fixed at init.
                override val brand: Brand get() = brandRepository.getBrand()
            },
            apmBuildConfig = ApmBuildConfig(
                mapOf(ApmBuildConfig.IS_CROSS_LOGIN_SUPPORTED to configRepository.isCrossLoginSupported)
            ),
            languageContract = object : LanguageContract {
                // Like the brand, the language is read anew on each access.
                override val appLanguage: String get() = languageAppRepository.getAppLanguage()
            },
            firebaseAnalytics = firebaseAnalytics,
            apmNavigator = navigatorFactory.navigator,
            apmAccountManager = object : ApmAccountManager {
                // The module's login is forwarded to the app's account manager unchanged.
                override fun login(auth: Authentication) = accountManager.login(auth)

                override fun logout() = accountManager.logout()
            },
            advertisingContract = advertisingRepository,
            logWrapperContract = object : LogWrapperContract {
                // Only debug logging is bridged to the app's LogWrapper.
                override fun d(tag: String, message: String) = LogWrapper.d(tag, message)
            },
            baseUrl = { sharedPreferencesRepository.baseUrl.toString() },
            restorePasswordCallback = ::restorePassword,
            updateAccountBalanceCallback = {
                OneTimeTaskWorker.start(application, OneTimeTaskWorker.ACCOUNT_BALANCES)
            },
            appPreferencesName = PrefUtils.PREF_APP_PREFS,
            loginPreferencesName = PrefUtils.PREF_LOGIN,
            firebaseTokenObservable = tokenRepository.observeCurrentToken().toReplayingRxLite(TAG)
        )
    }

    /**
     * Streams the module hands over: a logout there, or a session that ends, ends the app's
     * session too.
     */
    private val authenticationContract = object : ApmAuthenticationContract {
        // Only AuthenticationEvent.Logout acts. Every other event is ignored, and stream errors go
        // to log.
        override fun observeAuthState(userObservable: Observable<AuthenticationEvent>) {
            userObservable.subscribe({ event ->
                if (event == AuthenticationEvent.Logout) logoutIfAuthenticated()
            }, ::log)
        }

        // An empty Optional means the module has lost its session. A present value is ignored,
        // whatever string it holds.
        override fun observeUserSession(userObservable: Observable<Optional<String>>) {
            userObservable.subscribe({ session ->
                if (!session.isPresent) logoutIfAuthenticated()
            }, ::log)
        }
    }

    /**
     * The check stops a logout that the module reports after the app is already logged out from
     * calling accountManager.logout() a second time.
     */
    private fun logoutIfAuthenticated() {
        if (accountManager.isUserAuthenticated) accountManager.logout()
    }

    /**
     * Asks the server to start a password recovery for the login (the module calls this off the
     * main thread); the answer's code and channel tell the module how it goes on.
     */
    private fun restorePassword(login: String): RestorePasswordResponse {
        // blockingGet holds the calling thread until the service answers and throws the Single's
        // error to the module. The request carries the current app language and the login as the
        // account.
        val response = restorePasswordService.execute(
            RestorePasswordRequest(
                language = languageAppRepository.getAppLanguage(),
                data = RequestData(account = login)
            )
        ).blockingGet()
        // Only the code and the channel are copied into the module's response type.
        return RestorePasswordResponse(response.code, response.channel)
    }

    /**
     * Error handler for both subscriptions of the authentication contract.
     */
    private fun log(throwable: Throwable) {
        LogWrapper.e(TAG, throwable)
    }

    /**
     * TAG also labels the error logs of the replaying streams.
     */
    private companion object {
        const val TAG = "InitApmModuleUseCase"
    }
}
