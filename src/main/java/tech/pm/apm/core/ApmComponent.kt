/*
 * Holds the core module's dependency graph and the host app's callbacks in one process-wide
 * object. The host calls init with its services, and init stores the callbacks. It then packs the
 * services and two shared repositories into an ApmInitialDiModel and builds the Dagger component
 * from it. Finally it subscribes the host's remote-config and Firebase-token streams, so each new
 * value is pushed into those repositories. destroy only ends those two subscriptions.
 */
package tech.pm.apm.core

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import tech.pm.apm.core.common.ApmAccountManager
import tech.pm.apm.core.common.ApmFirebaseTokenRepository
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.common.log.LogWrapperContract
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.di.ApmCoreComponent
import tech.pm.apm.core.di.ApmCoreModule
import tech.pm.apm.core.di.ApmInitialDiModel
import tech.pm.apm.core.di.DaggerApmCoreComponent
import tech.pm.apm.core.general.AdvertisingContract
import tech.pm.apm.core.general.ApmAuthenticationContract
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.general.LanguageContract
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig
import tech.pm.apm.core.restorepassword.RestorePasswordResponse
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

object ApmComponent {

    /**
     * Set only by init. Reading it before init throws UninitializedPropertyAccessException, and a
     * later init replaces it.
     */
    internal lateinit var component: ApmCoreComponent

    /**
     * Also lateinit, so it must not be invoked before init has run.
     */
    lateinit var baseUrl: () -> String

    /**
     * Stays null until init assigns the host's function.
     */
    var restorePasswordCallback: ((String) -> RestorePasswordResponse)? = null

    /**
     * Defaults to a no-op, so callers can invoke it before init without a null check.
     */
    var updateAccountBalanceCallback: () -> Unit = {}

    /**
     * Created once with the object and passed into each component that init builds. Values pushed
     * by the subscription therefore reach whatever the graph injected.
     */
    val remoteConfigRepository = ApmRemoteConfigRepository()
    private var remoteConfigSubscription: Subscription? = null

    val firebaseTokenRepository = ApmFirebaseTokenRepository()
    private var firebaseTokenSubscription: Subscription? = null

    /**
     * Null handles are skipped, so this can run before any subscription exists.
     */
    private fun clearSubscriptions() {
        remoteConfigSubscription?.unsubscribe()
        remoteConfigSubscription = null
        firebaseTokenSubscription?.unsubscribe()
        firebaseTokenSubscription = null
    }

    @Suppress("LongParameterList")
    fun init(
        application: Application,
        okHttpClient: OkHttpClient,
        remoteConfigObservable: Observable<Map<String, String>>,
        apmAuthenticationContract: ApmAuthenticationContract,
        lokaliseContract: LokaliseContract,
        brandConfigContract: BrandConfigContract,
        apmBuildConfig: ApmBuildConfig,
        languageContract: LanguageContract,
        firebaseAnalytics: FirebaseAnalytics,
        apmNavigator: ApmNavigator,
        apmAccountManager: ApmAccountManager,
        advertisingContract: AdvertisingContract,
        logWrapperContract: LogWrapperContract,
        baseUrl: () -> String,
        restorePasswordCallback: (String) -> RestorePasswordResponse,
        updateAccountBalanceCallback: () -> Unit,
        appPreferencesName: String,
        loginPreferencesName: String,
        firebaseTokenObservable: Observable<String>
    ) {
        ApmComponent.baseUrl = baseUrl
        ApmComponent.restorePasswordCallback = restorePasswordCallback
        ApmComponent.updateAccountBalanceCallback = updateAccountBalanceCallback

        val apmInitialDiModel = ApmInitialDiModel(
            application = application,
            okHttpClient = okHttpClient,
            apmAuthenticationContract = apmAuthenticationContract,
            lokaliseContract = lokaliseContract,
            apmRemoteConfigRepository = remoteConfigRepository,
            brandConfigContract = brandConfigContract,
            apmBuildConfig = apmBuildConfig,
            languageContract = languageContract,
            firebaseAnalytics = firebaseAnalytics,
            apmNavigator = apmNavigator,
            apmAccountManager = apmAccountManager,
            advertisingContract = advertisingContract,
            logWrapperContract = logWrapperContract,
            appPreferencesName = appPreferencesName,
            loginPreferencesName = loginPreferencesName,
            apmFirebaseTokenRepository = firebaseTokenRepository
        )

        component = DaggerApmCoreComponent.builder()
            .apmCoreModule(ApmCoreModule(apmInitialDiModel))
            .build()

        // Old subscriptions are dropped before new ones are made. A repeated init therefore leaves
        // one subscriber per stream instead of two feeding the same repository.
        clearSubscriptions()
        remoteConfigSubscription = remoteConfigObservable.subscribe(remoteConfigRepository::updateConfig)
        firebaseTokenSubscription = firebaseTokenObservable.subscribe(firebaseTokenRepository::updateToken)
    }

    /**
     * Stops config and token updates only. The component, the callbacks and the repositories'
     * current values are left as they are.
     */
    fun destroy() {
        clearSubscriptions()
    }
}
