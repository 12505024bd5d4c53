package com.tordedor.presentation.promotions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.support.SupportActivity
import com.tordedor.presentation.support.SupportContactsContainerFragment
import com.tordedor.presentation.vip.VipDescriptionContainerFragment
import com.tordedor.presentation.vip.VipRulesContainerFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The promotions, loyalty, VIP and support jobs (JOBS 55-65, 103) as the app opens them: the app
 * started from its launcher against the server stand-in, then the links, menu items and buttons
 * that lead to each screen, through the app's navigator, components and the server's answers.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class PromoAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    private fun launch(): NavigationActivity = ScreensAppRun.launchTo(NavigationActivity::class.java).also { activity ->
        ScreensAppRun.waitUntil("the bottom bar") { activity.findViewById<View>(R.id.bSport) != null }
    }

    /** A campaign link of the app delivered to the running app, as the system delivers it to its singleTask activity. */
    private fun openLink(activity: NavigationActivity, type: String, parameter: String? = null) {
        val link = "tordedor://nativeapp?campaign_type=$type" + (parameter?.let { "&campaign_param=${Uri.encode(it)}" } ?: "")
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun waitForText(activity: FragmentActivity, text: String) =
        ScreensAppRun.waitUntil("\"$text\" on the screen") { ScreensAppRun.viewWithText(activity.window.decorView, text) != null }

    private inline fun <reified T> FragmentActivity.shows() = ScreensAppRun.shownFragments(this).any { it is T }

    @Test
    fun supportLinkOpensTheContactsOfTheSupportService() {
        val activity = launch()
        openLink(activity, "support")

        val support = ScreensAppRun.awaitStarted(SupportActivity::class.java)
        assertTrue(support.shows<SupportContactsContainerFragment>())
        // The contact groups the server's CMS holds.
        waitForText(support, "support@example.test")
        waitForText(support, "+70000000000")
    }

    @Test
    fun vipRulesLinkShowsTheRulesAndAStatusOpensItsDescription() {
        val activity = launch()
        openLink(activity, "vip_terms_and_conditions")

        ScreensAppRun.waitUntil("the VIP rules") { activity.shows<VipRulesContainerFragment>() }
        waitForText(activity, "Who can join")
        ScreensAppRun.tap(activity.window.decorView, "Platinum")

        ScreensAppRun.waitUntil("the status description") { activity.shows<VipDescriptionContainerFragment>() }
        waitForText(activity, "Privileges of the status")
    }
}
