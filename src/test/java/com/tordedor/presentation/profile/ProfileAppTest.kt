/*
 * Robolectric tests that drive the whole app against a local stub server, as a guest. Each test
 * opens the profile tab from the shell activity's bottom bar, waits for the profile fragment and a
 * filled menu list, then taps rows and checks the screens, dialogs and stored values that follow.
 * The server runs once for the whole class. After each test, the default locale and the server's
 * remote config overrides are put back, so a language choice or an enabled results page does not
 * reach the next test.
 */
package com.tordedor.presentation.profile

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.data.prefs.KEY_SELECTED_LANGUAGE
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.authenticated.NewProfileFragment
import com.tordedor.presentation.web.WebViewFragment
import java.net.URI
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.tordedor.presentation.ScreensAppRun.shows
import com.tordedor.presentation.ScreensAppRun.tapInDialog

/**
 * The profile tab from the app's bottom bar for a guest: its header and
 * menu, and the settings and pages its rows open.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A tall screen: the menu's rows are all laid out at once.
@Config(application = TestAndroidApplication::class, qualifiers = "w360dp-h2400dp")
class ProfileAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    /**
     * JUnit 4 makes a new instance for each test method, so this holds the locale from before that
     * test ran.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(locale)
        ScreensAppRun.server.state().remoteConfigOverrides.clear()
    }

    private fun openProfile(activity: NavigationActivity = ScreensAppRun.launchTo(NavigationActivity::class.java)): NavigationActivity {
        activity.findViewById<View>(R.id.bProfile).performClick()
        awaitProfileMenu(activity)
        return activity
    }

    /**
     * Two waits in order: first the fragment is shown, then its list has at least one row. A
     * missing list or adapter counts as zero rows, so the wait keeps polling instead of throwing.
     */
    private fun awaitProfileMenu(activity: NavigationActivity) {
        ScreensAppRun.waitUntil("the profile screen") {
            ScreensAppRun.shownFragments(activity).any { it is NewProfileFragment }
        }
        ScreensAppRun.waitUntil("the profile menu") {
            (activity.findViewById<RecyclerView>(R.id.rvProfile)?.adapter?.itemCount ?: 0) > 0
        }
    }

    @Test
    fun guestProfileShowsItsHeaderAndMenuWithSignInAndSignUp() {
        val activity = openProfile()

        ScreensAppRun.waitUntil("the sign-in row") { shows(activity, activity.getString(R.string.login)) }
        assertNotNull(ScreensAppRun.viewWithText(activity.window.decorView, activity.getString(R.string.sign_up)))
        // A guest's header names the screen, with no balance.
        assertEquals(activity.getString(R.string.profile), activity.findViewById<android.widget.TextView>(R.id.tvUsername).text.toString())
        // GONE, not merely blank: a guest's header takes no space for a balance.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvUserBalance).visibility)
    }

    @Test
    fun languageRowStoresTheChosenLanguageAndRestartsTheAppOnTheProfileTab() {
        val activity = openProfile()
        ScreensAppRun.waitUntil("the language row") { shows(activity, activity.getString(R.string.language_title)) }

        ScreensAppRun.tap(activity.window.decorView, activity.getString(R.string.language_title))
        tapInDialog("russian")

        // The language choice restarts the shell, so a new NavigationActivity is awaited. The menu
        // wait then runs again on that new instance, not on the old one.
        val restarted = ScreensAppRun.awaitStarted(NavigationActivity::class.java)
        awaitProfileMenu(restarted)
        assertEquals("ru", Locale.getDefault().language)
        // The choice must be stored in "app_prefs" as well as applied to the default locale.
        assertEquals("ru", RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).getString(KEY_SELECTED_LANGUAGE, null))
    }

    @Test
    fun oddsFormatRowChangesTheFormatTheLineShows() {
        val activity = openProfile()
        val decimal = activity.getString(R.string.odd_decimal)
        ScreensAppRun.waitUntil("the odds format row") { shows(activity, decimal) }

        // The odds format row shows the current format's name (decimal at first), so that text is
        // what gets tapped.
        ScreensAppRun.tap(activity.window.decorView, decimal)
        tapInDialog(activity.getString(R.string.odd_american))

        ScreensAppRun.waitUntil("the new format in the row") { shows(activity, activity.getString(R.string.odd_american)) }
    }

    @Test
    fun resultsRowOpensTheSiteResultsPage() {
        // Set before the profile opens, so the menu it builds has the results row.
        ScreensAppRun.server.state().remoteConfigOverrides["isResultsPageAvailable"] = true
        val activity = openProfile()
        val results = activity.getString(R.string.results)
        ScreensAppRun.waitUntil("the results row") { shows(activity, results) }

        ScreensAppRun.tap(activity.window.decorView, results)

        // lastLoadedUrl stays null until the WebView starts a load, so this waits for an actual
        // load, not just the fragment.
        ScreensAppRun.waitUntil("the results page") {
            val page = ScreensAppRun.shownFragments(activity).filterIsInstance<WebViewFragment>().firstOrNull()
            page?.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val page = ScreensAppRun.shownFragments(activity).filterIsInstance<WebViewFragment>().first()
        val url = URI(shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Only host and path are compared, so the scheme, port and query may differ from the
        // server's.
        assertEquals(URI(ScreensAppRun.server.baseUrl()).host, url.host)
        assertEquals("/sport-results/index.html", url.path)

        // Its close closes the page only: the profile is back.
        page.requireView().findViewById<View>(R.id.ivClose).performClick()
        ScreensAppRun.waitUntil("the page closed") { ScreensAppRun.shownFragments(activity).none { it is WebViewFragment } }
        // Not finishing shows the close removed only the page fragment, not the shell.
        assertFalse(activity.isFinishing)
    }
}
