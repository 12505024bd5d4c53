package tech.galvatix.player

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.view.UmaPlayerState

@RunWith(RobolectricTestRunner::class)
class FullScreenTest {

    private val server = startUmaServer()

    @After
    fun tearDown() = stopUmaServer(server)

    @Test
    fun theFullscreenButtonAsksTheHostAndFollowsItsAnswer() {
        val requests = mutableListOf<Boolean>()
        val config = UmaConfig.Builder()
            .setFullscreenRequire { requestFullscreen, _, setIconForFullScreen ->
                requests.add(requestFullscreen)
                setIconForFullScreen(requestFullscreen)
            }
            .build()
        val (activity, fragment) = showPlayer(config)
        fragment.playerController.load(UmaInputContent("1002"))
        waitUntil { fragment.playerController.state.get(UmaPlayerState.CONTENT_LOADED) }

        activity.findViewById<View>(R.id.uma_fullscreen_image)!!.performClick()
        assertEquals(listOf(true), requests)
        assertEquals(true, fragment.isFullscreen)

        activity.findViewById<View>(R.id.uma_fullscreen_image)!!.performClick()
        assertEquals(listOf(true, false), requests)
        assertEquals(false, fragment.isFullscreen)
    }
}
