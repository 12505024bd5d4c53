/*
 * Robolectric tests that drive the app's launch against the shared test server and check which
 * screen comes before the home screen. The VPN test marks the active network as a VPN through the
 * shadow ConnectivityManager, launches, and expects VpnPromptActivity showing the try-again text.
 * The sign-up test reads intents from the shadow application's started-activity queue until it
 * finds a LoginActivity intent. It then launches a second time in the same test and requires that
 * no further LoginActivity intent is started.
 */
package com.tordedor.presentation.launch

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.launch.vpn.VpnPromptActivity
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.top.TopFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the launch puts before the home screen: the VPN warning when the device's network goes
 * through a VPN, and on the first open of a guest the offer to sign up (once per install).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class LaunchPromptsAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun activeVpnStopsTheLaunchAtTheWarning() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A new NetworkCapabilities whose transport list holds TRANSPORT_VPN, so a transport check
        // on it reports a VPN.
        val vpn = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) }
        // Binds these capabilities to the active network, so the app sees a VPN when it asks about
        // the current network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, vpn)

        // The launch is expected to stop at the prompt, so the activity returned is the VPN
        // screen.
        val prompt = ScreensAppRun.launchTo(VpnPromptActivity::class.java)
        // The retry button's label confirms that the prompt's own layout is shown.
        assertTrue(ScreensAppRun.shows(prompt, prompt.getString(R.string.try_again)))
    }

    @Test
    fun firstOpenOffersSignUpOnce() {
        val app = RuntimeEnvironment.getApplication()
        ScreensAppRun.launchTo(NavigationActivity::class.java)
        var offer: Intent? = null
        ScreensAppRun.waitUntil("the sign-up offer") {
            // Each nextStartedActivity call removes one intent from Robolectric's queue and
            // returns null once the queue is empty. The sequence therefore consumes the intents up
            // to and including the first LoginActivity intent.
            offer = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name }
            offer != null
        }
        // A default of -1 makes a missing extra fail the check instead of matching a real start
        // mode.
        assertEquals(LoginActivity.SIGN_UP, offer!!.getIntExtra(LoginActivity.EXTRA_START_WITH, -1))

        // The next open goes straight to the home screen.
        val again = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the Top tab") { ScreensAppRun.shownFragments(again).any { it is TopFragment } }
        // The sequence drains the rest of the queue, so any LoginActivity intent left over or
        // started by the second launch fails the test.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == LoginActivity::class.java.name })
    }
}
