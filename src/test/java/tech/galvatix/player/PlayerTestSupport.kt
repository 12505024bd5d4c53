package tech.galvatix.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.view.UmaPlayerFragment

/**
 * Runs the main looper, letting time pass, until [condition] holds.
 */
fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(5)
    }
}

/**
 * Shows the player in an activity the way the app's stream views do: a fragment replacing the
 * content of a container, committed at once.
 */
fun showPlayer(config: UmaConfig): Pair<FragmentActivity, UmaPlayerFragment> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val container = FrameLayout(activity).apply { id = CONTAINER_ID }
    activity.setContentView(container)
    val fragment = UmaPlayerFragment.newInstance(config, emptyList())
    activity.supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitNow()
    return activity to fragment
}

/**
 * Starts the server stand-in and points the player at it through its UMA API address setting.
 */
fun startUmaServer(): StubServer = StubServer.start().also { System.setProperty(API_URL_SETTING, it.baseUrl().removeSuffix("/")) }

fun stopUmaServer(server: StubServer) {
    System.clearProperty(API_URL_SETTING)
    server.shutdown()
}

private const val API_URL_SETTING = "tech.galvatix.player.apiUrl"

private const val CONTAINER_ID = 0x7f0f0001

/** [root] and every view under it. */
fun views(root: View): Sequence<View> = sequenceOf(root) +
    ((root as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())
