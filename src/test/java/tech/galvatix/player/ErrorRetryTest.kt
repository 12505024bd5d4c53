/*
 * Checks the player's error and retry path. The server is set to report content "1002" as
 * unavailable, the player loads it, and the test waits for the ERROR bit. It then checks the full
 * state mask, the unavailable-content message and a visible retry button. Next the content is made
 * available again, retry is clicked and CONTENT_LOADED is awaited. Finally the message must be
 * gone, and the options endpoint must have been asked twice.
 */
package tech.galvatix.player

import android.view.View
import android.widget.Button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.view.UmaPlayerState

@RunWith(RobolectricTestRunner::class)
class ErrorRetryTest {

    /**
     * Started for each test instance and stopped in tearDown, which also clears the API address
     * property.
     */
    private val server = startUmaServer()

    @After
    fun tearDown() = stopUmaServer(server)

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        // Set before load, so the first options request already fails.
        server.state().unavailableMedia.add("1002")
        val (activity, fragment) = showPlayer(UmaConfig.Builder().build())
        val controller = fragment.playerController
        controller.load(UmaInputContent("1002"))
        // state.get tests a single flag of the state mask.
        waitUntil { controller.state.get(UmaPlayerState.ERROR) }

        // The stream views reload when the mask is initialised, loading and failed (0x4003).
        assertEquals(UmaPlayerState.INITIALIZED or UmaPlayerState.CONTENT_LOADING or UmaPlayerState.ERROR, controller.state.mask)
        val message = RuntimeEnvironment.getApplication().getString(R.string.uma_error_user_content_unavailable)
        // first throws if no shown button has this text.
        val retry = findButton(activity.window.decorView, RuntimeEnvironment.getApplication().getString(R.string.uma_retry))
        assertTrue(textShown(activity.window.decorView, message))

        // Cleared before the click, so only the retried request succeeds.
        server.state().unavailableMedia.remove("1002")
        retry.performClick()
        waitUntil { controller.state.get(UmaPlayerState.CONTENT_LOADED) }
        assertTrue(!textShown(activity.window.decorView, message))
        // Two requests is the first, failed load plus the retry. Matching by prefix ignores the
        // query string.
        assertEquals(2, server.state().mediaRequests.count { it.startsWith("/api/play/options/1002/") })
    }

    /**
     * views walks the whole view tree, and isShown limits the match to views actually on screen.
     */
    private fun findButton(root: View, text: String): Button =
        views(root).filterIsInstance<Button>().first { it.text == text && it.isShown }

    private fun textShown(root: View, text: String): Boolean =
        views(root).filterIsInstance<android.widget.TextView>().any { it.text.toString() == text && it.isShown }
}
