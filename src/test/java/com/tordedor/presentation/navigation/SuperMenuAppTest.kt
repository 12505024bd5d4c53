/*
 * A Robolectric test of the bottom bar's centre button. After the Top tab appears, a click on it
 * opens the super menu view, and the test waits until the menu shows both the Sport and the
 * search-hint texts. Tapping Sport must then replace TopFragment with SportFragment.
 */
package com.tordedor.presentation.navigation

import android.view.View
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.sport.live.SportFragment
import com.tordedor.presentation.top.TopFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The bottom bar's centre button opens the super menu with the sections of the remote config, and
 * a section opens its screen (Sport: the line).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class SuperMenuAppTest {

    /**
     * One test server for the class, started and stopped through JUnit's static class hooks.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun superButtonOpensTheMenuWhoseSectionOpensItsScreen() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // True when any fragment currently shown by the activity is an instance of the given
        // class.
        fun shows(type: Class<*>) = ScreensAppRun.shownFragments(activity).any { type.isInstance(it) }
        ScreensAppRun.waitUntil("the Top tab") { shows(TopFragment::class.java) }

        activity.findViewById<View>(R.id.ivSupperButton).performClick()
        // The menu view is looked up once, and its sections are searched inside it.
        val menu = activity.findViewById<View>(R.id.supperMenuView)
        val sport = activity.getString(R.string.sport)
        // Both texts must be found inside the menu, not elsewhere in the activity.
        ScreensAppRun.waitUntil("the super menu's sections") {
            ScreensAppRun.viewWithText(menu, sport) != null && ScreensAppRun.viewWithText(menu, activity.getString(R.string.search_screen_hint)) != null
        }

        ScreensAppRun.tap(menu, sport)
        // Requiring TopFragment to be gone shows that the screen was replaced, not stacked.
        ScreensAppRun.waitUntil("the Sport screen") { shows(SportFragment::class.java) && !shows(TopFragment::class.java) }
    }
}
