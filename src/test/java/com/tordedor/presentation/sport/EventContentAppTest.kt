package com.tordedor.presentation.sport

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.betradar.BetradarStatisticsFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.sport.stream.FullScreenStreamActivity
import com.tordedor.presentation.top.TopFragment
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel
import com.tordedor.presentation.web.WebViewFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pm.tech.sport.common.ui.details.pitch.PitchAnimationView
import pm.tech.sport.common.ui.stream.view.FloatingVideoStreamView
import pm.tech.sport.common.ui.stream.view.VideoStreamView
import java.time.Duration

/**
 * What the event details header opens through the app, its pitch card and its
 * stream button, the floating player and its full-screen button: the app started from its launcher
 * against the server stand-in, an event opened by the app's link for it, and the header's buttons,
 * which the sport module hands to the app's contracts and the global navigator.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class EventContentAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ScreensAppRun.startServer()
            // Head-to-head statistics are offered for e-sports matches.
            ScreensAppRun.server.state().line.addLiveMatch("CS", "E-sports", ESPORTS_MATCH, "Team Alpha", "Team Beta")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()

        /** The live football match of the stand-in's line (Betradar covers football). */
        const val LIVE_MATCH = "1001"
        const val HOME_TEAM = "Northfield"
        const val ESPORTS_MATCH = "9001"
        /** The stand-in's demo player. */
        const val PHONE = "+70000000001"
        const val PASSWORD = "password1"
    }

    @After
    fun dropConfigOverrides() = ScreensAppRun.server.state().remoteConfigOverrides.clear()

    private fun shown(activity: NavigationActivity) = ScreensAppRun.shownFragments(activity)

    /** The app running, then the event's link delivered to it as the system delivers a link to a running singleTask activity. */
    private fun openEvent(eventId: String, running: NavigationActivity? = null): NavigationActivity {
        val activity = running ?: ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the bottom bar") { activity.findViewById<View>(R.id.bSport) != null }
        // As a user gets to a link: with the app's live line in (Top shows its events).
        if (running == null) ScreensAppRun.waitUntil("the top events") {
            shown(activity).filterIsInstance<TopFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvTopMatch)
                ?.adapter?.let { (it as ListAdapter<*, *>).currentList }.orEmpty().any { it is TopSportGameEventsUiModel }
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tordedor://nativeapp?campaign_type=game_event&campaign_param=$eventId"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(activity, link)
        ScreensAppRun.waitUntil("the event details") { shown(activity).any { it is EventDetailsFragment } }
        return activity
    }

    /**
     * The header's button, once the event's header (its teams; with no [homeTeam], as soon as the button shows, as a
     * user's quick tap) is in and its data has made the button shown, tapped.
     * Meanwhile the live feed moves on every 2 s, as the server's does: the header's emissions run on
     * several threads, and one that lost its race to an older one is followed by the next update.
     */
    private fun tapHeaderButton(activity: NavigationActivity, id: Int, homeTeam: String? = HOME_TEAM) {
        fun details() = shown(activity).last { it is EventDetailsFragment }.requireView()
        waitWithLiveFeed("the header button ${activity.resources.getResourceEntryName(id)}") {
            (homeTeam == null || ScreensAppRun.viewWithText(details(), homeTeam) != null) && details().findViewById<View>(id)?.isShown == true
        }
        details().findViewById<View>(id).performClick()
    }

    /** Waits for [what] while the live feed moves on every 2 s, as the server's does. */
    private fun waitWithLiveFeed(what: String, condition: () -> Boolean) {
        var nextTick = System.currentTimeMillis() + 2_000
        ScreensAppRun.waitUntil(what) {
            if (System.currentTimeMillis() > nextTick) ScreensAppRun.server.tickFeed().also { nextTick += 2_000 }
            condition()
        }
    }

    private fun loadedUrl(fragment: WebViewFragment): String? =
        fragment.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }

    /** The page the header opened, once loaded; then back to the event, as the user steps back. */
    private fun <T : WebViewFragment> openedPage(activity: NavigationActivity, type: Class<T>): Uri {
        fun page() = shown(activity).filter { it.javaClass == type }.map { type.cast(it)!! }.firstOrNull()
        ScreensAppRun.waitUntil("the ${type.simpleName} page") { page()?.let(::loadedUrl) != null }
        val url = Uri.parse(loadedUrl(page()!!))
        activity.onBackPressed()
        ScreensAppRun.waitUntil("the event again") { page() == null && shown(activity).any { it is EventDetailsFragment } }
        return url
    }

    /** The login screen the app asks for next (the user then signs in there), once asked for; other starts passed over. */
    private fun awaitLoginAskedFor() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun Intent.isLogin() = component?.className == LoginActivity::class.java.name &&
            getIntExtra(LoginActivity.EXTRA_START_WITH, LoginActivity.LOGIN) == LoginActivity.LOGIN
        ScreensAppRun.waitUntil("the login screen to be started") {
            while (app.peekNextStartedActivity()?.isLogin() == false) app.nextStartedActivity
            app.peekNextStartedActivity() != null
        }
    }

    /**
     * One app run for the header's three buttons (each new app in this JVM would start while the
     * previous one's sport module still works on the process-wide direct feed): head-to-head asks
     * a guest to sign in; signed in there, back on the event, the player gets the widget's page.
     */
    @Test
    fun headerButtonsOpenStatisticsHighlightsAndHeadToHeadOnceTheGuestSignsIn() {
        val activity = openEvent(LIVE_MATCH)
        tapHeaderButton(activity, R.id.flStatistics)
        val statistics = openedPage(activity, BetradarStatisticsFragment::class.java)
        assertEquals(ScreensAppRun.server.hostAndPort(), statistics.authority)
        assertEquals("/direct-feed/api/EventContent/statistics/open", statistics.path)
        assertEquals(LIVE_MATCH, statistics.getQueryParameter("id"))

        tapHeaderButton(activity, R.id.flHighlights)
        val highlights = openedPage(activity, WebViewFragment::class.java)
        assertEquals("/direct-feed/api/EventContent/highlights/open", highlights.path)
        assertTrue(highlights.toString(), highlights.toString().contains(LIVE_MATCH))

        openEvent(ESPORTS_MATCH, activity)
        tapHeaderButton(activity, R.id.flH2h, "Team Alpha")
        awaitLoginAskedFor()
        assertFalse(shown(activity).any { it.javaClass == WebViewFragment::class.java })
        SignInAppRun.signIn(activity, PHONE, PASSWORD)

        tapHeaderButton(activity, R.id.flH2h, "Team Alpha")
        val h2h = openedPage(activity, WebViewFragment::class.java)
        assertEquals(ScreensAppRun.server.hostAndPort(), h2h.authority)
        assertEquals("/direct-feed/api/EventContent/h2h", h2h.path)
        assertEquals(ESPORTS_MATCH, h2h.getQueryParameter("eventId"))
    }

    /**
     * The event's stream button, tapped as soon as it shows: a guest is asked to sign in; signed in there, the
     * player's tap gets the event's stream from the server into the floating player the app
     * added, whose full-screen button shows it full screen.
     */
    @Test
    fun streamButtonShowsASignedInPlayerTheStreamFloatingThenFullScreen() {
        val activity = openEvent(LIVE_MATCH)
        tapHeaderButton(activity, R.id.flVideo, homeTeam = null)
        awaitLoginAskedFor()
        assertNotEquals(View.VISIBLE, findFloating(activity.window.decorView)!!.visibility)
        SignInAppRun.signIn(activity, PHONE, PASSWORD)

        tapHeaderButton(activity, R.id.flVideo)
        ScreensAppRun.waitUntil("the floating player to show") { findFloating(activity.window.decorView)?.visibility == View.VISIBLE }
        findFloating(activity.window.decorView)!!.findViewById<View>(R.id.openFullScreen).performClick()

        val full = ScreensAppRun.awaitStarted(FullScreenStreamActivity::class.java)
        val player = full.findViewById<FrameLayout>(R.id.videoStreamHolder).getChildAt(0)
        assertTrue(player is VideoStreamView)
        val web = allViews(player).filterIsInstance<WebView>().first { shadowOf(it).lastLoadedUrl != null }
        assertEquals("${ScreensAppRun.server.baseUrl()}media/$LIVE_MATCH/index.m3u8", shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("Referer" to "https://${ScreensAppRun.server.hostAndPort()}"), shadowOf(web).lastAdditionalHttpHeaders)
    }

    /** The toolbar's search icon shows the market search, whose query leaves the event's markets that match it. */
    @Test
    fun marketSearchShowsOnlyTheMarketsThatMatch() {
        val activity = openEvent(LIVE_MATCH)
        fun details() = shown(activity).last { it is EventDetailsFragment }.requireView()
        // (The event's data comes on several threads, as the header's does: the next update follows one that lost its race.)
        waitWithLiveFeed("the markets") { ScreensAppRun.hasText(details(), "Total 2.5") && ScreensAppRun.hasText(details(), "Match result") }
        details().findViewById<View>(R.id.searchImageView).performClick()
        details().findViewById<EditText>(R.id.searchField).setText("Total")
        waitWithLiveFeed("the markets found under the search bar") {
            details().findViewById<View>(R.id.searchField).isShown &&
                ScreensAppRun.hasText(details(), "Total 2.5") && !ScreensAppRun.hasText(details(), "Match result")
        }
    }

    /**
     * With the remote config offering the pitch animation, the live event Betradar covers
     * shows its pitch card with the event's page; the header's tap collapses the card and the next
     * expands it again.
     */
    @Test
    fun pitchCardShowsTheEventsPageAndTheHeaderTapCollapsesAndExpandsIt() {
        ScreensAppRun.server.state().remoteConfigOverrides["isPitchAnimationAvailable"] = "true"
        val activity = openEvent(LIVE_MATCH)
        fun details() = shown(activity).last { it is EventDetailsFragment }.requireView()
        fun pitch() = details().findViewById<PitchAnimationView>(R.id.cwPitch)
        val url = "https://${ScreensAppRun.server.hostAndPort()}/direct-feed/api/EventContent/pitchanimation?id=$LIVE_MATCH&lang=en&mobile=1"
        waitWithLiveFeed("the pitch card") { pitch().isShown && pitch().webView?.let { shadowOf(it).lastLoadedUrl } == url }
        // The page loads, as a WebView's does: its view joins the card.
        val page = pitch().webView!!
        shadowOf(page).webViewClient.onPageFinished(page, url)
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(null)
        assertEquals(page, pitch().getChildAt(0))

        // The header folds the card away and opens it again, as the screen draws its frames (the host draws none of its own).
        fun waitDrawing(what: String, condition: () -> Boolean) = ScreensAppRun.waitUntil(what) { details().draw(Canvas()); condition() }
        fun header() = details().findViewById<MotionLayout>(R.id.motionLayout)
        details().findViewById<View>(R.id.headerContainer).performClick()
        waitDrawing("the pitch card to collapse") { !pitch().isShown && header().progress == 1f }
        // (The header takes one tap a second.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        details().findViewById<View>(R.id.headerContainer).performClick()
        waitDrawing("the pitch card to expand") { pitch().isShown && pitch().height > 0 && header().progress == 0f }
    }

    private fun findFloating(root: View): FloatingVideoStreamView? = allViews(root).filterIsInstance<FloatingVideoStreamView>().firstOrNull()

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
