/*
 * Exercises the app's web screens with Robolectric against the local test server, always starting
 * from NavigationActivity. A content deep link delivered to the running activity opens
 * ContentPageContainerActivity with the CMS page's HTML. The navigator's openWebView loads an
 * address after the stored session cookie is placed in CookieManager. A full-screen page adds a
 * listener to the application lifecycle and removes it when destroyed. The news screen's
 * WebViewClient decides which links stay inside it, while external links leave as ACTION_VIEW
 * intents without a component.
 */
package com.tordedor.presentation.web

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.app.di.ApplicationModule_ProvideGsonFactory
import com.tordedor.app.di.ApplicationModule_ProvidePreferenceFactory
import com.tordedor.data.prefs.SharedPreferencesRepository
import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.platform.app.InstrumentationRegistry
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.navigation.GlobalNavigatorActionEvent
import com.tordedor.presentation.navigation.GlobalNavigatorActionEventModel
import com.tordedor.utils.OpenCustomTabEvent
import com.tordedor.presentation.contentpage.ContentPageContainerActivity
import com.tordedor.presentation.navigation.NavigationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's pages: a CMS content page (about the company) opened by the app's content link shows
 * the page the CMS holds; an in-app web page loads its address with the session's cookies set for the app's host;
 * the news open in their own web screen, which keeps links to the operator's site out; links meant
 * for the browser go to Custom Tabs, and the full site to the browser for a signed-in player.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class WebPagesAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun contentPageShowsTheCmsPage() {
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // The app's content link, as the system hands it to the running app.
        val link = "tordedor://nativeapp?campaign_type=content&campaign_param=" + Uri.encode("""{"path":"/about"}""")
        // callActivityOnNewIntent hands the link to the already running activity through
        // onNewIntent, as when the system passes a link to an open app. The campaign_param JSON is
        // URI-encoded so its braces and quotes survive inside the query.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(navigation, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val page = ScreensAppRun.awaitStarted(ContentPageContainerActivity::class.java)

        // The page's name as the CMS holds it, in the screen's capitals.
        ScreensAppRun.waitUntil("the about page") { page.findViewById<TextView>(R.id.tvName)?.text?.toString() == "ABOUT" }
        // The page body is loaded as data, not by address, so the shadow records it in
        // lastLoadDataWithBaseURL. The wait is needed because that happens only after the CMS
        // answers.
        ScreensAppRun.waitUntil("the page's content") { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("<h1>About</h1>"))
    }

    @Test
    fun webPageLoadsWithTheSessionCookies() {
        val app = RuntimeEnvironment.getApplication()
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // A repository over preferences built from the same application. The cookie written
        // through it is the one the web screen is expected to copy.
        val preferences = SharedPreferencesRepository(
            ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, ApplicationModule_ProvideGsonFactory.proxyProvideGson()
        )
        preferences.cookieCache = "LID=session-1"
        // A path on the test server, so the load and the cookie host both point at it.
        val address = ScreensAppRun.server.baseUrl() + "content/uploads/rules.png"

        navigation.globalNavigatorFactory.navigator.openWebView("Rules", address)
        val web = ScreensAppRun.awaitStarted(WebViewActivity::class.java)

        ScreensAppRun.waitUntil("the page") { shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertEquals(address, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The cookie is looked up under the app's base URL, not the page address. orEmpty turns a
        // missing cookie (null) into an empty string, so a miss fails the assertion instead of
        // throwing.
        assertTrue(CookieManager.getInstance().getCookie(preferences.getBaseUrl().toString()).orEmpty().contains("LID=session-1"))
    }

    /** A page open full screen follows the app to the background and back; closed, it no longer does. */
    @Test
    fun aClosedFullScreenPageNoLongerFollowsTheApp() {
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // The count is taken before opening, so the full-screen page must add exactly one
        // listener.
        val watch = navigation.applicationComponent.lifecycle().listeners
        val before = watch.size
        WebViewActivity.start(navigation, "Game", ScreensAppRun.server.baseUrl() + "content/uploads/rules.png", willScreenRotateBeAvailable = true)
        val page = ScreensAppRun.awaitStarted(WebViewActivity::class.java)
        assertEquals(before + 1, watch.size)

        // controllers maps a started activity to its Robolectric controller. Driving it to destroy
        // closes the page, after which its listener must be gone.
        ScreensAppRun.controllers.getValue(page).pause().stop().destroy()
        assertEquals(before, watch.size)
    }

    @Test
    fun newsOpenInTheirScreenWhichKeepsTheOperatorsSiteOut() {
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        navigation.globalNavigatorFactory.navigator.handleGlobalNavigationActionEvent(
            GlobalNavigatorActionEventModel(GlobalNavigatorActionEvent.NEWS)
        )
        val news = ScreensAppRun.awaitStarted(NewsWebViewActivity::class.java)
        val web = news.findViewById<WebView>(R.id.webView)

        ScreensAppRun.waitUntil("the news page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://news.example/", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // false lets the WebView follow the link itself, so stories stay in the screen. true means
        // the client takes the link away, as here for the operator's site.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://news.example/story/1"))
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.tordedor.com/live"))
    }

    @Test
    fun browserLinksGoToCustomTabsAndTheFullSiteToTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val navigation = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // Polls until an ACTION_VIEW with no component appears, one left for the system to
        // resolve. Intents the app addresses to its own activities are drawn off the queue and
        // skipped.
        fun nextView(): Intent {
            var view: Intent? = null
            ScreensAppRun.waitUntil("the browser") {
                view = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW && it.component == null }
                view != null
            }
            return view!!
        }

        navigation.globalNavigatorFactory.navigator.handleOpenLinkEvent(OpenCustomTabEvent(Uri.parse("https://partner.example/offer")))
        val tab = nextView()
        assertEquals("https://partner.example/offer", tab.dataString)
        // CustomTabsIntent puts this key into every intent it builds, so its presence shows the
        // link went through Custom Tabs.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))

        // The full site is opened only for a signed-in player, so sign-in comes first.
        SignInAppRun.signIn(navigation, "+70000000001", "password1")
        navigation.globalNavigatorFactory.navigator.openFullSite()
        val site = nextView().data!!
        // The full-site address must carry nomobile=1 and point at the test server's host.
        assertEquals("1", site.getQueryParameter("nomobile"))
        assertEquals(Uri.parse(ScreensAppRun.server.baseUrl()).authority, site.authority)
    }
}
