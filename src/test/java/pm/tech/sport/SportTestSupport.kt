package pm.tech.sport

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.idleUntil
import com.tordedor.pmcommon.integration.CurrencyData
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import pm.tech.sport.common.AppData
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.dependencies.helping.ExternalDependencies
import pm.tech.sport.common.utils.UrlReadyNotifier
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.dfapi.api.entities.Protocol
import pm.tech.sport.dfapi.data.h2h.H2HContract
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.directfeed.data.videostream.EventStreamsConfigInfo
import pm.tech.sport.directfeed.data.videostream.VideoStreamContract
import pm.tech.sport.directfeed.kit.BetradarContract
import pm.tech.sport.directfeed.kit.HighlightsContract
import pm.tech.sport.directfeed.kit.SportContract
import stubserver.StubServer
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import tech.pm.network.data.network_utils.PMOkHttpProvider
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.BehaviorSubject
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem

/**
 * The sport module as the app starts it (SportSharedDependencies, SportComponent.init, the feed
 * socket). The client it hands over is the app's, from the network module, which sends the
 * module's https://localhost and wss://localhost calls to the host the app stores from its remote
 * config: the server stand-in.
 */
class SportTestEnv(val protocol: Protocol = Protocol.JSON, videoStreams: Boolean = false) {

    val server: StubServer = StubServer.start()
    val app: Application = RuntimeEnvironment.getApplication()
    val okHttpClient: OkHttpClient = run {
        OkHttpNetworkComponent.init(app, object : NetworkContract {
            override fun getToken(): String? = null
            override fun getNumber() = "42"
            override fun getUserLanguage() = "en"
            override fun cancelOkhttp() = Unit
            override fun sendUserTokenExpired() = Unit
            override fun isUserAuthenticated() = false
        })
        OkHttpNetworkComponent.update(app, server.hostAndPort(), "")
        PMOkHttpProvider.getInstance(app, dataDomeSdkKey = "key", versionName = "1.0")
    }
    val urlReadyNotifier = UrlReadyNotifier()

    val shared: SportSharedDependencies = SportSharedDependencies.createAndDestroyOld(
        context = app,
        okHttpClient = okHttpClient,
        urlReadyNotifier = urlReadyNotifier,
        appData = AppData(
            brand = "tordedor",
            getCurrency = { CurrencyData(1, "EUR", "Euro") },
            getLanguage = { "en" },
            getUserId = { "42" },
        ),
        protocol = protocol,
        isMarketTooltipAvailable = false,
    )

    /** The statistics pages the module asked the app to show. */
    val shownStatistics = java.util.concurrent.CopyOnWriteArrayList<String>()

    val sportContract = SportContract(
        brand = "tordedor",
        getHost = { server.hostAndPort() },
        language = "en",
        userID = "42",
        videoStreamContract = object : VideoStreamContract {
            override fun getEventStreamsConfigInfo() = EventStreamsConfigInfo("UA", "tordedor", "test", "en")
            override fun shouldOpenStream() = false
            override fun isVideoStreamAvailable() = videoStreams
        },
        h2HContract = object : H2HContract {
            override fun isH2HAvailable() = false
            override fun showH2H(url: String) = Unit
        },
        betradarContract = object : BetradarContract {
            override fun showBetradar(url: String) {
                shownStatistics += url
            }
            override fun isBetRadarStatisticsAvailable() = true
        },
        highlightsContract = object : HighlightsContract {
            override fun showHighlights(url: String) = Unit
            override fun isHighlightsAvailable() = false
        },
        getUserAgent = { "sport-test" },
        allConfigs = mapOf(SportContract.IS_PITCH_ANIMATION_AVAILABLE to "true"),
    )

    /** The app's favorites, which it hands the module once they are loaded. */
    val favorites = TestFavorites()

    /**
     * The app's start: init on the main thread, then the base address is known, then the socket
     * connects from a background thread (connectSocket blocks until the feed component exists,
     * which needs the main thread).
     */
    fun start(): SportTestEnv {
        SportComponent.init(
            ExternalDependencies(app, okHttpClient, sportContract, FirebaseAnalytics.getInstance(app)),
            shared,
            initedFrom = "test",
            isDebug = false,
        )
        SportComponent.addFavoriteRepository(favorites)
        urlReadyNotifier.onReady()
        offMain { SportComponent.connectSocket() }
        return this
    }

    fun stop() {
        runCatching { offMain { SportComponent.disconnectSocket() } }
        server.shutdown()
    }
}

/**
 * Favorites kept in memory, as the app's favorites repository keeps them for the module; like the
 * app's (a flow of the favorites), the change stream emits the current state on subscription.
 */
class TestFavorites : FavoriteRepository {
    private val items = java.util.concurrent.CopyOnWriteArraySet<SimpleFavoriteItem>()
    private val changes = BehaviorSubject<Any>().apply { onNext(Unit) }

    override fun observeFavoriteChangeEvent(): Observable<Any> = changes

    override fun isFavorite(favoriteItem: SimpleFavoriteItem) = favoriteItem in items

    override fun changeFavoriteState(favoriteItem: ExternalFavoriteItem): Boolean {
        val simple = when (favoriteItem) {
            is ExternalFavoriteItem.Event -> SimpleFavoriteItem.Event(favoriteItem.id)
            is ExternalFavoriteItem.Tournament -> SimpleFavoriteItem.Tournament(favoriteItem.id)
            else -> return false
        }
        if (!items.remove(simple)) items.add(simple)
        changes.onNext(Any())
        return simple in items
    }

    override fun isFavoriteTournamentAvailable() = true
}

/** A screen's lifecycle, resumed, as a fragment showing a sport view would have. */
class TestScreen : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    val views = mutableListOf<Any>()
    override fun getLifecycle(): Lifecycle = registry

    fun resume() = apply { registry.currentState = Lifecycle.State.RESUMED }
    fun destroy() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}

/**
 * Binds a view component to a screen the way the module's views do, and returns its view model.
 * The component holds its owner weakly, so the screen keeps the owner, as a screen keeps its views.
 */
fun <T : ViewModel> ViewComponent<T>.viewModelOn(screen: TestScreen): T {
    var model: T? = null
    val owner = object : ViewModelOwner<T> {
        override fun onViewModelReady(viewModel: T) {
            model = viewModel
        }
    }
    screen.views += owner
    initComponent(screen.lifecycle)
    initSelf(owner)
    waitUntil { model != null }
    return model!!
}

/** Runs the block on a background thread while the main looper keeps running; returns its result. */
fun <T> offMain(block: () -> T): T {
    val result = java.util.concurrent.atomic.AtomicReference<Result<T>>()
    Thread { result.set(runCatching(block)) }.start()
    waitUntil { result.get() != null }
    return result.get().getOrThrow()
}

/** Runs the main looper and waits (up to 30 s) until the condition holds: the hosts' [idleUntil]. */
fun waitUntil(condition: () -> Boolean) = idleUntil("the condition", condition)

/** Subscribes and keeps every value, for waiting on. */
class Recorder<T>(observable: Observable<T>) {
    val values = java.util.Collections.synchronizedList(mutableListOf<T>())
    val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val subscription = observable.subscribe({ values.add(it) }, { errors.add(it) })

    val last: T? get() = synchronized(values) { values.lastOrNull() }

    fun await(condition: (T) -> Boolean): T {
        var found: T? = null
        waitUntil {
            check(errors.isEmpty()) { "observable failed: ${errors.first()}" }
            found = synchronized(values) { values.lastOrNull { condition(it) } }
            found != null
        }
        return found!!
    }

    fun stop() = subscription.unsubscribe()
}
