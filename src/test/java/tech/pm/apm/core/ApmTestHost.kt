/*
 * Stands in for the host app around the APM module so a test can run the module's screens as the
 * app would: it starts a StubServer, points the network module at it, and passes ApmComponent.init
 * the contracts the app normally supplies. The account manager holds the session that both the
 * module and the network client read, and the navigator records each navigation as a string that
 * tests can check. A test calls init (setUp does) before opening fragments and shutdown at the
 * end. open, type, idle and waitUntil move the main looper forward so posted UI work runs before
 * the test checks the result.
 */
package tech.pm.apm.core

import android.app.Activity
import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.idleUntil
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand
import java.util.Optional
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.common.ApmAccountManager
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.common.log.LogWrapperContract
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.general.AdvertisingContract
import tech.pm.apm.core.general.ApmAuthenticationContract
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.general.LanguageContract
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig
import tech.pm.apm.core.recoveryPassword.ui.VerifyBySmsFromRestoreData
import tech.pm.apm.core.restorepassword.RestorePasswordResponse
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import tech.pm.network.data.network_utils.PMOkHttpProvider
import tech.pm.rxlite.api.BehaviorSubject

/**
 * The host app's side of the APM module in tests: the server stand-in, the network module's client
 * and the contracts the app hands to ApmComponent.init, each doing what the app's does (the account
 * manager keeps the session whose token the client sends; the navigator records where the module
 * sends the user).
 */
class ApmTestHost {

    /**
     * Robolectric's application for the running test; every contract, preference and Firebase call
     * below uses it.
     */
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started as the host is built; shutdown stops it, so each test gets a server with its own
     * state.
     */
    val server: StubServer = StubServer.start()
    val accountManager = HostAccountManager()
    val navigator = HostNavigator()

    /**
     * ApmComponent.init as the app calls it at start, with the host's remote config and Firebase
     * token streams.
     */
    fun init(
        remoteConfig: BehaviorSubject<Map<String, String>> = BehaviorSubject(),
        firebaseToken: BehaviorSubject<String> = BehaviorSubject()
    ) {
        // initializeApp refuses a second default app, so it runs only when none exists; a second
        // init in the same test reuses the first app.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("apm").setApiKey("key").build()
            )
        }
        // The host the app stores from its remote config: the local server
        OkHttpNetworkComponent.init(app, accountManager)
        // Points the network module's requests at this test's server port.
        OkHttpNetworkComponent.update(app, server.hostAndPort(), "")
        // Each call replaces the module's setup with these arguments; the streams given here are
        // the ones the module follows until the next init or destroy.
        ApmComponent.init(
            application = app,
            okHttpClient = PMOkHttpProvider.getInstance(app, dataDomeSdkKey = "key", versionName = "1.0"),
            remoteConfigObservable = remoteConfig,
            apmAuthenticationContract = object : ApmAuthenticationContract {
                // The auth and session streams are accepted and ignored, so no test here depends
                // on them.
                override fun observeAuthState(userObservable: tech.pm.rxlite.api.Observable<AuthenticationEvent>) = Unit
                override fun observeUserSession(userObservable: tech.pm.rxlite.api.Observable<Optional<String>>) = Unit
            },
            lokaliseContract = object : LokaliseContract {
                // Text goes through the app's own resources, which is why tests can find dialogs
                // by string resource.
                override fun getString(resId: Int, vararg formatArgs: Any) = app.getString(resId, *formatArgs)
                // Dynamic keys come back unchanged, so any text built from one shows the key
                // itself.
                override fun getStringByDynamicKey(key: String) = key
            },
            brandConfigContract = object : BrandConfigContract {
                override val brand = Brand.COM
            },
            apmBuildConfig = ApmBuildConfig(mapOf(ApmBuildConfig.IS_CROSS_LOGIN_SUPPORTED to false)),
            languageContract = object : LanguageContract {
                override val appLanguage = "en"
            },
            firebaseAnalytics = FirebaseAnalytics.getInstance(app),
            apmNavigator = navigator,
            apmAccountManager = accountManager,
            advertisingContract = object : AdvertisingContract {
                override fun getAdvertisingJson() = "{}"
            },
            logWrapperContract = object : LogWrapperContract {
                override fun d(tag: String, message: String) = Unit
            },
            baseUrl = { server.baseUrl() },
            restorePasswordCallback = { RestorePasswordResponse(0, "email") },
            updateAccountBalanceCallback = {},
            appPreferencesName = APP_PREFERENCES,
            loginPreferencesName = LOGIN_PREFERENCES,
            firebaseTokenObservable = firebaseToken
        )
    }

    fun shutdown() {
        // The module is destroyed before the server stops, so it no longer follows the host's
        // streams once requests would fail.
        ApmComponent.destroy()
        server.shutdown()
    }

    /**
     * Opens fragment in an activity the way the host's screens hold the module's fragments.
     */
    fun <F : Fragment> open(fragment: F): F {
        // A new activity for each call; setup takes it through create, start and resume before the
        // fragment goes in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, and the idle after it runs the work the
        // fragment posted, so its view exists when open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun waitUntil(what: String, condition: () -> Boolean) = idleUntil(what, condition)

    /**
     * Runs every task queued on Robolectric's paused main looper, including those posted while it
     * runs.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Focuses the field and enters text as the user does.
     */
    fun type(field: EditText, text: String) {
        // Focus first, so listeners that react to focus see the same order as a user typing; the
        // idle then lets the form's checks run on the new text.
        field.requestFocus()
        field.setText(text)
        idle()
    }

    /**
     * The showing dialog whose message is message, once it shows.
     */
    fun dialogSaying(message: String): AlertDialog {
        var found: AlertDialog? = null
        waitUntil("the dialog \"$message\"") {
            // lastOrNull picks the newest match; isShowing skips dialogs that were shown earlier
            // and have since been dismissed but are still listed.
            found = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
            }
            found != null
        }
        return found!!
    }

    /**
     * Whether the device can authenticate the user with a fingerprint.
     */
    fun biometrics(available: Boolean) {
        // Sets what the platform biometric manager reports, which decides whether the module
        // offers or starts fingerprint login.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(available)
    }

    /**
     * The app's account manager: keeps the session the module logs in with and hands its token to
     * the network module's client.
     */
    class HostAccountManager : ApmAccountManager, NetworkContract {
        /**
         * Null means logged out; login stores the module's Authentication as it is and logout
         * clears it.
         */
        var session: Authentication? = null
        /**
         * Counts logout calls, including ones made with no session.
         */
        var logouts = 0

        override fun login(auth: Authentication) {
            session = auth
        }

        override fun logout() {
            session = null
            logouts++
        }

        /**
         * The network client reads the token from here on each request, so requests made after
         * logout carry none.
         */
        override fun getToken(): String? = session?.accessToken
        /**
         * Empty when there is no session or the session has no account info.
         */
        override fun getNumber(): String = session?.accountInfo?.number.orEmpty()
        override fun getUserLanguage() = "en"
        override fun cancelOkhttp() = Unit
        override fun sendUserTokenExpired() = Unit
        override fun isUserAuthenticated() = session != null
    }

    /**
     * The app's navigator: where the module sent the user, the latest last.
     */
    class HostNavigator : ApmNavigator {
        /**
         * Entries with arguments carry them after colons, e.g.
         * restorePassword:PHONE_NUMBER_TYPE:+70000000001; both navigateToSupport overloads add the
         * same "support", so the list cannot tell them apart.
         */
        val opened = mutableListOf<String>()

        override fun navigateToLogin() {
            opened += "login"
        }

        override fun navigateToSignUp(activity: Activity) {
            opened += "signUp"
        }

        override fun navigateToRegister(activity: Activity) {
            opened += "register"
        }

        override fun navigateToSupport() {
            opened += "support"
        }

        override fun navigateToSupport(activity: Activity) {
            opened += "support"
        }

        override fun navigateToWebView(title: String, url: String) {
            opened += "web:$url"
        }

        override fun navigateToRestorePassword(activity: Activity, inputType: String, login: String) {
            opened += "restorePassword:$inputType:$login"
        }

        override fun navigateToAccountCurse(login: String) {
            opened += "accountCurse:$login"
        }

        override fun navigateToVerifyBySmsFromLogin(
            activity: Activity, authCredentials: AuthCredentials, timeLeft: Long, blockPhone: String, isAutoSendSms: Boolean
        ) {
            opened += "verifyBySms:$blockPhone"
        }

        override fun navigateToVerifyBySmsFromRestore(
            activity: Activity, restoreData: VerifyBySmsFromRestoreData, timeLeft: Long, phone: String
        ) {
            opened += "verifyBySmsFromRestore:$phone"
        }

        override fun navigateToSetNewPassword(activity: Activity, smsCode: String, account: String?) {
            opened += "setNewPassword:$account"
        }
    }

    companion object {
        /**
         * Shared with the tests so they open the same preference files that init hands the module.
         */
        const val APP_PREFERENCES = "app_prefs"
        const val LOGIN_PREFERENCES = "login_prefs"
    }
}
