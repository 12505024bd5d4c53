/*
 * Drives the app's real start on Robolectric and checks each step: the Application class and its
 * two components, the launcher intent, the launch screen routing to NavigationActivity, and the
 * top list shown there. Robolectric runs the main looper only when asked, so waitFor alternates
 * idling it with real sleeps while background work such as network calls finishes. The helper
 * shown walks the tree of visible fragments to find the top tab.
 */
package com.tordedor.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.launch.LaunchScreenActivity
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.top.TopFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf

/**
 * The start: the manifest's Application (as TestAndroidApplication) builds both its Dagger components
 * and starts the modules; the launcher, once the server stand-in's launch info is in, routes to
 * NavigationActivity, whose first tab is TopFragment with its top list. (Robolectric's Conscrypt provider is off:
 * with it first, the JDK's TLS, which the https stand-in and the app's client use here, fails to
 * set up its EC groups.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestAndroidApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartChainTest {

    /**
     * The server starts once before any test of the class and stops after the last one.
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
    fun launcherLeadsToTheTopScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Fails with the class name if Robolectric created a different Application.
        check(app is AndroidApplication) { "the manifest's Application is ${app.javaClass.name}" }
        assertNotNull("the older component (initializeInjector)", app.component)
        assertNotNull("the modern component", AndroidApplication.getApplicationComponent())

        // The manifest's launcher intent, so the test starts where a phone's launcher would.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LaunchScreenActivity::class.java.name, launcher.component!!.className)
        // setup takes the activity through create, start and resume; its route to the next screen
        // comes later, once the launch info is in.
        Robolectric.buildActivity(LaunchScreenActivity::class.java, launcher).setup()
        // nextStartedActivity stays null until the launch starts another activity, so it is
        // polled.
        val next = waitFor("the launch to route on") { shadowOf(app).nextStartedActivity }
        assertEquals(NavigationActivity::class.java.name, next.component!!.className)

        // Started with the exact intent the launcher sent, extras included.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get()
        val top = waitFor("the top tab") { shown(navigation).filterIsInstance<TopFragment>().firstOrNull() }
        // A set adapter shows the top list was wired up, not just that the fragment is shown.
        assertNotNull("the top list", top.requireView().findViewById<RecyclerView>(com.tordedor.R.id.rvTopMatch).adapter)
    }

    private fun shown(activity: Activity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        // Depth first; the children of a fragment that is not visible are never searched.
        fun walk(list: List<Fragment>): Unit = list.filter { it.isVisible }.forEach {
            all += it
            walk(it.childFragmentManager.fragments)
        }
        walk((activity as FragmentActivity).supportFragmentManager.fragments)
        return all
    }

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        // The 60 s deadline is in wall-clock time, while idleFor moves only the simulated clock.
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            // Each round first runs the main looper tasks due in the next 50 simulated ms, so work
            // posted by setup is done before the first check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            // On timeout, check throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // A short real sleep lets background threads make progress between rounds.
            Thread.sleep(20)
        }
    }
}
