package com.tordedor.presentation.navigation

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.history.bets.UserBetsFragment
import com.tordedor.presentation.sport.live.SportFragment
import com.tordedor.presentation.top.TopFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The main shell: after the launch the app shows its bottom bar with the Top tab open, and each
 * tab button opens its screen (Sport: the line, My bets: the bets history).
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
}
