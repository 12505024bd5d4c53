package com.tordedor.app

import android.os.Looper
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.common.Foreground
import com.tordedor.presentation.navigation.NavigationActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pm.tech.sport.dfapi.api.DFStableDependencies

/**
 * The sport module's live feed (its direct-feed socket to the server stand-in) follows the
 * app's foreground state: Foreground tells the Application, whose ChangeSocketConnectionStateUseCase
 * disconnects the socket in the background and connects it again in front.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class LiveFeedForegroundAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun liveFeedClosesInTheBackgroundAndOpensAgainInFront() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        val feed = DFStableDependencies.dfCoreProvider
        val working = CopyOnWriteArrayList<Boolean>()
        feed.observeIsSocketWorking().subscribe { working += it }
        // this Application's socket (the one it made) set up
        ScreensAppRun.waitUntil("the live feed to connect") { runCatching { feed.dfCore }.isSuccess && working.lastOrNull() == true }

        val navigation = ScreensAppRun.controllers.getValue(activity)
        navigation.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Foreground.CHECK_DELAY + 100))
        ScreensAppRun.waitUntil("the live feed to close in the background") { working.last() == false }

        navigation.restart().resume()
        ScreensAppRun.waitUntil("the live feed to open again in front") { working.last() == true }
    }
}
