package com.tordedor.presentation.navigation

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.sport.OneSportFragment
import com.tordedor.presentation.top.TopFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * A campaign link (push, custom scheme) that reaches the running app opens the screen it names:
 * the prematch line from `tordedor://nativeapp?campaign_type=prematch`.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class CampaignLinkAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun campaignLinkOpensTheScreenItNames() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun shows(type: Class<*>) = ScreensAppRun.shownFragments(activity).any { type.isInstance(it) }
        ScreensAppRun.waitUntil("the Top tab") { shows(TopFragment::class.java) }

        // NavigationActivity is singleTask: the system hands the link to the running screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tordedor://nativeapp?campaign_type=prematch"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)

        ScreensAppRun.waitUntil("the prematch line") { shows(OneSportFragment::class.java) }
    }
}
