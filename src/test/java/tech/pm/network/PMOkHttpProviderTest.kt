/*
 * Runs the network module's OkHttp client, built by PMOkHttpProvider, against a local
 * MockWebServer and checks what its request and response handling does. It checks the headers,
 * query and cookies added from the NetworkContract and the stored cookie cache, the
 * expired-session report sent on a 401, and the captcha flow, in which a captcha page opens
 * HandleCapchaActivity and the cookies set there are sent with later requests. Every test
 * registers the contract in setUp before building the client, and each MockWebServer answer is
 * queued before the request that uses it.
 */
package tech.pm.network

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.pm.network.data.common.exceptions.CaptchaException
import tech.pm.network.data.network_utils.EXTRA_NEED_CHANNEL_QUERY
import tech.pm.network.data.network_utils.EXTRA_NEED_TO_SKIP_UNAUTORIZED_CODE_CHEKING
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import tech.pm.network.data.network_utils.PMOkHttpProvider
import tech.pm.network.ui.HandleCapchaActivity

/**
 * The network module's client as the app gets it, against a local server. The stored base URL is
 * the default local one, so requests go to this machine on the server's port.
 */
@RunWith(RobolectricTestRunner::class)
class PMOkHttpProviderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A new server per test; answers are served in the order they were enqueued.
     */
    private val server = MockWebServer()
    /**
     * Its token, number and language are the values the header assertions expect.
     */
    private val contract = TestContract()

    @Before
    fun setUp() {
        server.start()
        // Registers the contract before any client is built, so the client's requests can take
        // their token and account from it.
        OkHttpNetworkComponent.init(app, contract)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The seed cookies go out with the first request, until the server sets cookies of its own.
     */
    private fun client(): OkHttpClient = PMOkHttpProvider.getInstance(
        context = app,
        dataDomeSdkKey = "sdk-key",
        serial = "serial-1",
        userAgent = "TestAgent/1.0",
        cookieCache = "seed=1; theme=dark",
        versionName = "1.0"
    )

    private fun get(client: OkHttpClient, path: String, vararg headers: Pair<String, String>) =
        client.newCall(
            Request.Builder().url(server.url(path)).apply {
                // header() replaces a same-named header, so a test can set the marker headers the
                // client looks for.
                headers.forEach { (name, value) -> header(name, value) }
            }.build()
        ).execute()

    /**
     * Reads the cookie cache the client keeps in the "prefs" preference file.
     */
    private fun storedCookieCache(): String? =
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("COOKIE_CACHE", null)

    @Test
    fun requestCarriesSessionHeadersAndCookiesAndKeepsTheCookiesTheServerSets() {
        server.enqueue(MockResponse().setBody("{}").addHeader("Set-Cookie", "session=abc; Path=/"))
        server.enqueue(MockResponse().setBody("{}"))
        val client = client()

        get(client, "/api/profile").close()
        val first = server.takeRequest()
        // The channel query is added to every request unless the marker header turns it off.
        assertEquals("/api/profile?channel=NATIVE_ANDROID", first.path)
        assertEquals("MOBILE_NATIVE_ANDROID", first.getHeader("X-Channel"))
        assertEquals("serial-1", first.getHeader("X-ClientId"))
        assertEquals("TestAgent/1.0", first.getHeader("User-Agent"))
        assertEquals("uk", first.getHeader("language"))
        assertEquals("application/json", first.getHeader("Accept"))
        // Token and account come from TestContract; the Referer matches the stored default local
        // base URL.
        assertEquals("bearer token-1", first.getHeader("Authorization"))
        assertEquals("100200", first.getHeader("X-Account"))
        assertEquals("http://localhost", first.getHeader("Referer"))
        assertEquals("seed=1; theme=dark", first.getHeader("Cookie"))
        // The cookie the server set replaces the seed in the cache, so only session=abc is stored.
        assertEquals("session=abc", storedCookieCache())

        // The marker header switches the channel query off and does not reach the server.
        get(client, "/api/logo.png", EXTRA_NEED_CHANNEL_QUERY to "false").close()
        val second = server.takeRequest()
        assertEquals("/api/logo.png", second.path)
        assertNull(second.getHeader(EXTRA_NEED_CHANNEL_QUERY))
        // For this image path the client asks for images and sends no token, as the asserted
        // headers show.
        assertEquals("image/*", second.getHeader("Accept"))
        assertNull(second.getHeader("Authorization"))
        // The second request sends the cookie stored after the first answer and no longer the
        // seed.
        assertEquals("session=abc", second.getHeader("Cookie"))
    }

    @Test
    fun unauthorizedAnswerReportsTheExpiredSessionUnlessTheRequestSkipsTheCheck() {
        repeat(2) { server.enqueue(MockResponse().setResponseCode(401)) }
        val client = client()

        // The 401 still comes back to the caller as a response; the client reports it to the
        // contract once.
        assertEquals(401, get(client, "/api/balance").use { it.code })
        assertEquals(1, contract.expiredReports)

        get(client, "/api/balance", EXTRA_NEED_TO_SKIP_UNAUTORIZED_CODE_CHEKING to "true").close()
        // The count stays at 1, so the marker header stopped the report.
        assertEquals(1, contract.expiredReports)
    }

    @Test
    fun forbiddenAnswerThatIsNoCaptchaKeepsItsBodyForTheCaller() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("{\"error\":\"forbidden\"}"))

        // A 403 whose body is not a captcha page reaches the caller with its body still readable.
        assertEquals("{\"error\":\"forbidden\"}", get(client(), "/api/line").use { it.body!!.string() })
    }

    @Test
    fun captchaPageOpensTheCaptchaScreenWhosePassingCookiesGoWithTheNextRequests() {
        val captchaPage = "<html><body>cloudflare captcha challenge</body></html>"
        server.enqueue(MockResponse().setResponseCode(403).setBody(captchaPage))
        server.enqueue(
            MockResponse().setResponseCode(403).setBody(captchaPage).addHeader("x-datadome-cid", "c1")
        )
        server.enqueue(MockResponse().setBody("{}"))
        val client = client()

        // The first answer is a captcha page without DataDome's header, so the call fails with
        // CaptchaException and the captcha screen is started.
        assertThrows(CaptchaException::class.java) { get(client, "/api/line").close() }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(HandleCapchaActivity::class.java.name, started.component?.className)

        // A captcha answer carrying DataDome's header is left to DataDome and comes back as it is.
        assertEquals(403, get(client, "/api/line").use { it.code })
        assertNull(shadowOf(app).nextStartedActivity)

        // The activity is built from the intent that was started, so it shows the page the server
        // sent.
        val activity = Robolectric.buildActivity(HandleCapchaActivity::class.java, started).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("http://localhost", loaded.baseUrl)
        assertEquals(captchaPage, loaded.data)

        // Passing the challenge: Cloudflare sets its clearance cookie and the page reloads.
        CookieManager.getInstance().setCookie("http://localhost", "cf_clearance=ok")
        // Finishing the page load once the clearance cookie is set ends the captcha screen.
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://localhost/")
        assertTrue(activity.isFinishing)

        get(client, "/api/line").close()
        // The first two requests are the captcha answers; the third is the one sent after the
        // challenge.
        server.takeRequest()
        server.takeRequest()
        val cookies = server.takeRequest().getHeader("Cookie").orEmpty()
        assertTrue(cookies, cookies.contains("cf_clearance=ok"))
        // The request carries the WebView's clearance cookie and still the seed, since no answer
        // in this test set a cookie.
        assertTrue(cookies, cookies.contains("seed=1"))
    }

    private class TestContract : NetworkContract {
        var expiredReports = 0

        override fun getToken() = "token-1"
        override fun getNumber() = "100200"
        override fun getUserLanguage() = "uk"
        override fun cancelOkhttp() = Unit
        /**
         * Counts reports so the 401 test can tell which requests sent one.
         */
        override fun sendUserTokenExpired() {
            expiredReports++
        }

        override fun isUserAuthenticated() = true
    }
}
