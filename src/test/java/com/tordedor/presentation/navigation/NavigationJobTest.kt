package com.tordedor.presentation.navigation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.ScreensAppRun.hasText
import com.tordedor.presentation.history.bets.UserBetsFragment
import com.tordedor.presentation.sport.live.SportFragment
import com.tordedor.presentation.sport.live.eventslist.SportLineFragment
import com.tordedor.presentation.sport.prematch.PrematchCategoryFragment
import com.tordedor.presentation.sport.prematch.PrematchEventsFragment
import com.tordedor.presentation.sport.prematch.filters.TournamentsFiltersFragment
import com.tordedor.presentation.top.TopFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The main shell: after the launch the app shows its bottom bar with the Top tab open, and each
 * tab button opens its screen (Sport: the line, My bets: the bets history). On the Sport tab a
 * sport's prematch filter lists its categories; a category's tournament opens the category's page
 * with the tournament's events, and its filter button picks the tournaments the page counts.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class NavigationJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun bottomTabsOpenTheirScreens() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun shows(type: Class<*>) = ScreensAppRun.shownFragments(activity).any { type.isInstance(it) }
        ScreensAppRun.waitUntil("the Top tab") { shows(TopFragment::class.java) }

        activity.findViewById<View>(R.id.bSport).performClick()
        ScreensAppRun.waitUntil("the Sport tab") { shows(SportFragment::class.java) && !shows(TopFragment::class.java) }
        // The line's sports with live events, one tab each, from the server's feed.
        ScreensAppRun.waitUntil("the sports of the live line") { activity.findViewById<TabLayout>(R.id.tlTabs)?.tabCount ?: 0 > 0 }
        // In the theme's sport tab style: the tabs start from the left.
        assertEquals(TabLayout.GRAVITY_START, activity.findViewById<TabLayout>(R.id.tlTabs).tabGravity)

        activity.findViewById<View>(R.id.bBets).performClick()
        ScreensAppRun.waitUntil("the My bets tab") { shows(UserBetsFragment::class.java) && !shows(SportFragment::class.java) }

        activity.findViewById<View>(R.id.bTop).performClick()
        ScreensAppRun.waitUntil("the Top tab again") { shows(TopFragment::class.java) }
    }

    @Test
    fun backFromAnotherTabsFirstScreenReturnsToTop() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun shows(type: Class<*>) = ScreensAppRun.shownFragments(activity).any { type.isInstance(it) }
        ScreensAppRun.waitUntil("the Top tab") { shows(TopFragment::class.java) }
        activity.findViewById<View>(R.id.bSport).performClick()
        ScreensAppRun.waitUntil("the Sport tab") { shows(SportFragment::class.java) }

        activity.onBackPressed()
        ScreensAppRun.waitUntil("the Top tab after back") { shows(TopFragment::class.java) && !shows(SportFragment::class.java) }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun sportTabsPrematchCategoriesOpenTheirTournamentsEventsAndFilters() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun <T : Fragment> shown(type: Class<T>, vararg texts: String): View? = ScreensAppRun.shownFragments(activity)
            .filterIsInstance(type).firstNotNullOfOrNull { it.view?.takeIf { view -> texts.all { text -> hasText(view, text) } } }
        fun <T : Fragment> await(what: String, type: Class<T>, vararg texts: String): View {
            try {
                ScreensAppRun.waitUntil(what) { shown(type, *texts) != null }
            } catch (e: IllegalStateException) {
                throw AssertionError("${e.message}; shown: " + ScreensAppRun.shownFragments(activity).map { it.javaClass.simpleName }, e)
            }
            return shown(type, *texts)!!
        }
        ScreensAppRun.waitUntil("the Top tab") { ScreensAppRun.shownFragments(activity).any { it is TopFragment } }
        activity.findViewById<View>(R.id.bSport).performClick()

        // Football's page opens on its live match; its "All" filter lists its countries, England's
        // row opens in place on its tournament.
        ScreensAppRun.tap(await("football's live line", SportLineFragment::class.java, "Northfield", "ALL"), "ALL")
        ScreensAppRun.tap(await("football's countries", SportLineFragment::class.java, "England", "Spain"), "England")
        ScreensAppRun.tap(await("England's tournaments", SportLineFragment::class.java, "Premier League"), "Premier League")

        // England's page: the tournament's tab and its matches.
        await("the Premier League's matches", PrematchEventsFragment::class.java, "Eastwick", "Lakeside")
        val category = await("England's page", PrematchCategoryFragment::class.java, "England", "Premier League")
        // Its filter button: the tournament ticked and saved, the page counts one filter.
        category.findViewById<View>(R.id.filtersCounterView).performClick()
        val filters = await("the tournament filters", TournamentsFiltersFragment::class.java, "Premier League")
        ScreensAppRun.tap(filters, "Premier League")
        ScreensAppRun.tap(filters, "OK")
        ScreensAppRun.waitUntil("the filter count") { category.findViewById<TextView>(R.id.tvFiltersCount).isShown }
        assertEquals("1", category.findViewById<TextView>(R.id.tvFiltersCount).text.toString())
    }
}
