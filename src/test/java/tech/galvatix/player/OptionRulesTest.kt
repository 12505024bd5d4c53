/*
 * Loads contents with different options from the test server and checks what the player does with
 * each. A live option yields a live Content whose stream address and title are captured through an
 * event subscription. A locked option shows the server's lock message and a title-based notice,
 * with no retry button. When the server is in maintenance, the player shows the invalid-response
 * error with a retry button. shown limits each view search to views that are actually visible.
 */
package tech.galvatix.player

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.UmaPlayerState

/**
 * What the player makes of the option the UMA API answers for a content.
 */
@RunWith(RobolectricTestRunner::class)
class OptionRulesTest {

    /**
     * Started for each test instance and stopped in tearDown, which also clears the API address
     * property.
     */
    private val server = startUmaServer()

    @After
    fun tearDown() = stopUmaServer(server)

    @Test
    fun aLiveOptionPlaysItsHlsLiveStream() {
        val (_, fragment) = showPlayer(UmaConfig.Builder().build())
        val loaded = mutableListOf<Content>()
        // The subscription is limited to the CONTENT_LOADED event code. Its listener keeps the
        // value under key 1 of the bundle when that value is a Content.
        fragment.playerController.subscribe(object : EventListener {
            override fun onEvent(event: Int, data: EventBundle?) {
                (data?.get(1) as? Content)?.let(loaded::add)
            }
        }, CONTENT_LOADED)

        fragment.playerController.load(UmaInputContent("1001"))
        waitUntil { loaded.isNotEmpty() }

        assertTrue(loaded.single().isLive)
        // The live stream address is built on the server's base URL.
        assertEquals("${server.baseUrl()}media/1001/index.m3u8", loaded.single().uri.toString())
        assertEquals("Northfield - Southport", loaded.single().title)
    }

    @Test
    fun aLockedOptionShowsTheLockWithoutRetry() {
        server.state().lockedMedia["1003"] = "Not in your region"
        val (activity, fragment) = showPlayer(UmaConfig.Builder().build())
        fragment.playerController.load(UmaInputContent("1003"))
        waitUntil { fragment.playerController.state.get(UmaPlayerState.ERROR) }

        val root = activity.window.decorView
        assertTrue(shown(root).filterIsInstance<TextView>().any { it.text == "Not in your region" })
        // A second notice carries the content's title.
        assertTrue(shown(root).filterIsInstance<TextView>().any { it.text == "Lakeside - Hillcrest is not shown here." })
        // A locked content has no retry button.
        assertFalse(shown(root).filterIsInstance<Button>().any { it.text == text(R.string.uma_retry) })
    }

    @Test
    fun anOptionThatIsNoJsonShowsAnInvalidAnswerWithRetry() {
        // Set before load, so the options answer is already affected.
        server.state().maintenance = true
        val (activity, fragment) = showPlayer(UmaConfig.Builder().build())
        fragment.playerController.load(UmaInputContent("1002"))
        waitUntil { fragment.playerController.state.get(UmaPlayerState.ERROR) }

        val root = activity.window.decorView
        assertTrue(shown(root).filterIsInstance<TextView>().any { it.text == text(R.string.uma_error_user_invalid_response) })
        assertTrue(shown(root).filterIsInstance<Button>().any { it.text == text(R.string.uma_retry) })
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Walks the tree recursively, then keeps only views whose isShown is true.
     */
    private fun shown(root: View): Sequence<View> = (sequenceOf(root) +
        ((root as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { shown(group.getChildAt(it)) } }
            ?: emptySequence())).filter { it.isShown }

    private companion object {
        const val CONTENT_LOADED = 4
    }
}
