/*
 * Builds one host per test. Constructing it starts the server, sets up the network module with the
 * server's host and port, and initializes Firebase only if no app exists yet. The exposed
 * contracts share state: the network contract and HostAccount read the same account fields, and
 * signIn pushes Login into the subject that authenticationObservable returns. Tests pass these
 * contracts into module init calls, open fragments through open, and drive the main looper with
 * idle or waitUntil. They call shutdown when done.
 */
package tech.pm.ams

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.idleUntil
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.pmcommon.integration.CurrencyData
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import stubserver.StubServer
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.LocalizeContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import tech.pm.network.data.network_utils.PMOkHttpProvider
import tech.pm.rxlite.api.BehaviorSubject

/**
 * The host app's side of the AMS modules in tests: the server stand-in, and the contracts the app
 * hands to the modules' init, each doing what the app's does. The client it hands over is the
 * app's, from the network module, with the host the app stores from its remote config: the
 * server stand-in.
 */
class AmsTestHost {

    val app: Application = RuntimeEnvironment.getApplication()
    val server: StubServer = StubServer.start()
    /**
     * Starts with no value. Tests push the key/value map with onNext before opening a screen, as
     * the chat tests do with their settings JSON.
     */
    val remoteConfig = BehaviorSubject<Map<String, String?>>()
    /**
     * The same subject is returned by HostAccount.authenticationObservable, and signIn emits Login
     * on it.
     */
    val authentication = BehaviorSubject<AuthenticationEvent>()
    val account = HostAccount()

    /**
     * Runs during construction after server and account are set, since the network contract reads
     * account and update is given the server's host and port. The contract is registered first,
     * then updated, and only then is the provider asked for the client this property holds.
     */
    val okHttpClient: OkHttpClient = run {
        OkHttpNetworkComponent.init(app, object : NetworkContract {
            override fun getToken(): String? = account.token
            // A guest has no userId, so the number is an empty string rather than null.
            override fun getNumber() = account.userId.orEmpty()
            override fun getUserLanguage() = "en"
            override fun cancelOkhttp() = Unit
            override fun sendUserTokenExpired() = Unit
            override fun isUserAuthenticated() = account.isUserAuthenticated
        })
        OkHttpNetworkComponent.update(app, server.hostAndPort(), "")
        PMOkHttpProvider.getInstance(app, dataDomeSdkKey = "key", versionName = "1.0")
    }

    val application = object : ApplicationContract {
        override fun getApplication() = app
        // localize is declared further down, but it is only read when this method runs, which is
        // after the host is fully built.
        override fun getLocalizeContract() = localize
        override fun getApplicationLanguage() = "en"
        override fun getOkHttpClient() = okHttpClient
        // Any trailing slash is dropped, so callers add paths with their own leading slash, as
        // ContentPageTest expects for the licence PDF URL.
        override fun getBaseUrl() = server.baseUrl().removeSuffix("/")
        override fun getStrapiChannel() = "NATIVE_ANDROID"
        override fun getStrapiChannelShort() = "android"
        override fun getRemoteConfigObservable() = remoteConfig
        override fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    /**
     * The app's sport side (AmsDependencies.sportContract): the sport module's line and mappers,
     * once the sport module is started (SportTestEnv).
     */
    val sport = object : SportContract {
        override fun mapEvent(lineEvent: LineEvent, favoriteAnalyticData: FavoriteAnalyticData) =
            SportComponent.api.mapWithCommonMapper(lineEvent, favoriteAnalyticData)
        override fun mapEventName(lineEvent: LineEvent) = SportComponent.api.mapWithEventNameMapper(lineEvent)
        override fun mapEventTime(lineEvent: LineEvent) = SportComponent.api.mapWithOverviewTimeEventMapper(lineEvent)
        override fun mapOutcomes(lineEvent: LineEvent) = SportComponent.api.mapOutcome(lineEvent)
        override fun mapSport(sportId: String) = SportComponent.api.mapWithSportMapper(sportId)
        override fun getCategoryIconUrl(countryCode: String?) = SportComponent.api.getCategoryIconUrl(countryCode)
        override fun createOutcomeClickCallback(betPlace: OutcomeNavigationPlace) = SportComponent.api.createEventCallback(betPlace)
        override suspend fun createSearchEventSubscription() = SportComponent.api.eventSubscriptions()
        override fun observeEvents(richEventKeys: List<RichEventKey>) = SportComponent.api.observeEvents(richEventKeys)
        override fun observeFavoritesEvents(categories: List<CategoryKey>, tournaments: List<TournamentKey>, events: List<EventKey>) =
            SportComponent.api.observeEvents(categories, tournaments, events)
    }

    val localize = object : LocalizeContract {
        override fun getString(stringRes: Int) = app.getString(stringRes)
        override fun getStringByDynamicKey(dynamicKey: String) = dynamicKey
        override fun getString(resourceId: Int, vararg formatArgs: Any) = app.getString(resourceId, *formatArgs)
        override fun getQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any) =
            app.resources.getQuantityString(resourceId, quantity, *formatArgs)
    }

    /**
     * Runs after every property initializer above. Firebase is set up only when no app is
     * registered for this application, so building another host does not try to initialize it
     * again. getFirebaseAnalytics relies on this.
     */
    init {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("ams").setApiKey("key").build()
            )
        }
    }

    /**
     * Opens fragment in an activity the way the host's container screens hold the module's
     * fragments.
     */
    fun <F : Fragment> open(fragment: F): F {
        // The theme is set before setup drives the activity lifecycle, because Material widgets
        // such as the extended floating action button need a MaterialComponents theme when
        // inflated.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // commitNow adds the fragment synchronously, so its view exists on return; idle then runs
        // whatever the fragment posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun waitUntil(what: String, condition: () -> Boolean) = idleUntil(what, condition)

    /**
     * Runs every task queued on the main looper; the tests call it after clicks and fragment
     * transactions so that their effects are visible.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Besides teardown, tests call this early so that requests fail, which covers the
     * no-connection and built-in-contacts cases.
     */
    fun shutdown() = server.shutdown()

    /**
     * The app's account: a guest until signIn.
     */
    inner class HostAccount : AccountContract {
        // Starts false and only signIn sets it. canAddToFavorites and the network contract both
        // read it.
        override var isUserAuthenticated = false
        override var userId: String? = null
        override var userName: String? = null
        override var userEmail: String? = null
        /** The session token the app sends with its requests (none for a guest). */
        var token: String? = null
        override var brand = Brand.COM
        override var riskLevel: Int? = null
        override fun canAddToFavorites() = isUserAuthenticated
        override val authenticationObservable get() = authentication
        // Throws if read, so any code under test that asks for the currency fails the test.
        override val currency: CurrencyData get() = error("no currency in these tests")

        // The fields are set before Login is emitted, so subscribers reacting to the event read
        // the signed-in values. token is left unchanged.
        fun signIn(id: String, name: String?, email: String?) {
            isUserAuthenticated = true
            userId = id
            userName = name
            userEmail = email
            authentication.onNext(AuthenticationEvent.Login)
        }
    }
}
