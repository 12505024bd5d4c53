package com.tordedor

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.google.gson.Gson
import com.tordedor.app.di.ApplicationModule_ProvideGsonFactory
import com.tordedor.app.di.ApplicationModule_ProvidePreferenceFactory
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.device.DeviceIdRepository
import com.tordedor.data.di.UserAgentProvider
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.retrofit.NullOnEmptyConverterFactory
import com.tordedor.data.retrofit.RxJava2ErrorHandlingCallAdapterFactory
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import stubserver.StubServer
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import tech.pm.network.data.network_utils.PMOkHttpProvider

/**
 * The app's side in tests of the jobs whose chain is in the build: the server stand-in, the app's
 * settings pointed at it (BuildConfig.API_BASE_URL and THIRD_PARTY_BASE_URL) and the app's data
 * objects as its Dagger modules make them. RetrofitModule and the application component wait for
 * the modules still listed out of the build, so the two Retrofits are built here as
 * RetrofitModule's provideRetrofit and providePwnedRetrofit build them. The network module starts
 * with a signed-out user (the app's InitNetworkModuleUseCase needs its AccountManager, whose
 * implementation waits too).
 */
class AppTestHost {

    val app: Application = RuntimeEnvironment.getApplication()
    val server: StubServer = StubServer.start()
    private val savedSettings = BuildConfig.API_BASE_URL to BuildConfig.THIRD_PARTY_BASE_URL

    init {
        // A device has an Android ID (the app's device id is made from it); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        BuildConfig.API_BASE_URL = server.baseUrl()
        BuildConfig.THIRD_PARTY_BASE_URL = server.baseUrl()
        OkHttpNetworkComponent.init(app, object : NetworkContract {
            override fun getToken(): String? = null
            override fun getNumber(): String = ""
            override fun getUserLanguage(): String = "en"
            override fun cancelOkhttp() = Unit
            override fun sendUserTokenExpired() = Unit
            override fun isUserAuthenticated(): Boolean = false
        })
    }

    val gson: Gson = ApplicationModule_ProvideGsonFactory.proxyProvideGson()
    val preferences = SharedPreferencesRepository(ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, gson)
    val remoteConfigRepository = RemoteConfigRepository(preferences)
    val resourcesRepository = ResourcesRepository(app)
    val schedulers = SchedulersProvider()

    init {
        // As the launch leaves it: the network module sends the app's calls to the host of the
        // app's base URL (the server, until a remote config names another).
        UpdateNetworkModuleUseCase(app, remoteConfigRepository, preferences)()
    }

    /** RetrofitModule.provideRetrofit on provideOkHttpClient: the network module's client. */
    val retrofit: Retrofit by lazy {
        val client = PMOkHttpProvider.getInstance(
            app, "YOUR_APP_KEY", DeviceIdRepository(app).uniqueDeviceId(),
            UserAgentProvider(app, ConfigRepository()).provide(), preferences.cookieCache, "21.10.1", false
        )
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .baseUrl(BuildConfig.API_BASE_URL)
            .build()
    }

    /** RetrofitModule.providePwnedRetrofit on provideThirdPartyOkHttpClient. */
    val thirdPartyRetrofit: Retrofit by lazy {
        val thirdParty = BuildConfig.THIRD_PARTY_BASE_URL!!.toHttpUrl()
        val client = OkHttpClient.Builder()
            .connectTimeout(65, TimeUnit.SECONDS)
            .readTimeout(65, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url.newBuilder()
                        .scheme(thirdParty.scheme).host(thirdParty.host).port(thirdParty.port).build())
                    .build())
            }
            .build()
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .baseUrl(BuildConfig.API_BASE_URL)
            .build()
    }

    private val screens = mutableListOf<Any>()

    /** The app's presenters hold their view weakly (BasePresenter): the host keeps a test's screen while the test runs. */
    fun <V : Any> keep(screen: V): V = screen.also { screens += it }

    fun waitUntil(what: String, condition: () -> Boolean) = idleUntil(what, condition)

    fun shutdown() {
        server.shutdown()
        BuildConfig.API_BASE_URL = savedSettings.first
        BuildConfig.THIRD_PARTY_BASE_URL = savedSettings.second
    }
}

/**
 * Runs the main looper until [condition] holds (up to 30 s) while the app's requests run on other
 * threads: the wait of every test host (this one, the modules' AmsTestHost and ApmTestHost).
 */
fun idleUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Runs [action] while the server stand-in holds its answers (its routes answer under the lock of
 * its state, which another thread keeps meanwhile, 30 s at the most): what [action] asks the
 * server is answered once [action] is done and the app's code waits for the answer, as over a
 * network. A local answer can otherwise come back before the asking coroutine has suspended; it
 * then goes on in the caller's turn, and a StateFlow's collector sees only the last of the values
 * sent meanwhile.
 */
fun <T> StubServer.answeringAfter(action: () -> T): T {
    val held = CountDownLatch(1)
    val done = CountDownLatch(1)
    val holder = Thread {
        synchronized(state()) {
            held.countDown()
            done.await(30, TimeUnit.SECONDS)
        }
    }.apply { isDaemon = true; start() }
    held.await()
    try {
        return action()
    } finally {
        done.countDown()
        holder.join()
    }
}
