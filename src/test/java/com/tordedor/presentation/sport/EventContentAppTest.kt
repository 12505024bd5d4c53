package com.tordedor.presentation.sport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.betradar.BetradarStatisticsFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.sport.stream.FullScreenStreamActivity
import com.tordedor.presentation.top.TopFragment
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel
import com.tordedor.presentation.web.WebViewFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.stream.view.FloatingVideoStreamView
import pm.tech.sport.common.ui.stream.view.VideoStreamView
import pm.tech.sport.directfeed.data.videostream.VideoStreamModel

/**
 * What the event details header opens through the app (JOBS 20-22) and the full-screen stream
 * (JOB 112): the app started from its launcher against the server stand-in, an event opened by
 * the app's link for it, and the header's buttons, which the sport module hands to the app's
 * contracts and the global navigator.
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
    }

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

    /** The header's button, once the event's header (its teams) is in and its data has made the button shown, tapped. */
    private fun tapHeaderButton(activity: NavigationActivity, id: Int, homeTeam: String = HOME_TEAM) {
        fun details() = shown(activity).last { it is EventDetailsFragment }.requireView()
        ScreensAppRun.waitUntil("the header button ${activity.resources.getResourceEntryName(id)}") {
            ScreensAppRun.viewWithText(details(), homeTeam) != null && details().findViewById<View>(id)?.isShown == true
        }
        details().findViewById<View>(id).performClick()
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

    /**
     * One app run for the header's three buttons (each new app in this JVM would start while the
     * previous one's sport module still works on the process-wide direct feed).
     */
    @Test
    fun headerButtonsOpenStatisticsAndHighlightsAndAskAGuestToSignInForHeadToHead() {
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
        ScreensAppRun.awaitStarted(LoginActivity::class.java)
        assertFalse(shown(activity).any { it.javaClass == WebViewFragment::class.java })
    }

    @Test
    fun fullScreenButtonOfTheFloatingPlayerShowsTheStreamFullScreen() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the floating player") { findFloating(activity.window.decorView) != null }
        val stream = VideoStreamModel.PmPortal(
            "${ScreensAppRun.server.baseUrl()}media/$LIVE_MATCH/index.m3u8", mapOf("X-Stream-Token" to "t$LIVE_MATCH")
        )
        // What the event details' stream button ends in: the sport module hands the stream to the
        // floating player the app added.
        SportComponent.viewComponents.videoStreamViewComponent.showStream(stream)
        val floating = findFloating(activity.window.decorView)!!
        ScreensAppRun.waitUntil("the floating player to show") { floating.visibility == View.VISIBLE }
        floating.findViewById<View>(R.id.openFullScreen).performClick()

        val full = ScreensAppRun.awaitStarted(FullScreenStreamActivity::class.java)
        val player = full.findViewById<FrameLayout>(R.id.videoStreamHolder).getChildAt(0)
        assertTrue(player is VideoStreamView)
        val web = allViews(player).filterIsInstance<WebView>().first { shadowOf(it).lastLoadedUrl != null }
        assertEquals(stream.url, shadowOf(web).lastLoadedUrl)
        assertEquals(stream.headers, shadowOf(web).lastAdditionalHttpHeaders)
    }

    private fun findFloating(root: View): FloatingVideoStreamView? = allViews(root).filterIsInstance<FloatingVideoStreamView>().firstOrNull()

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
