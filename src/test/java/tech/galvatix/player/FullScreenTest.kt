/*
 * Checks fullscreen control between the player and its host. grantingFullscreen builds a config
 * whose fullscreen callback records each requested flag and then grants it by passing the same
 * flag back. In the first test the control panel's button toggles fullscreen on and then off. In
 * the second test fullscreen is entered from the control panel and left from the advert's own
 * button. Only the advert's exit tracking URL may then be requested, and this is checked through
 * the server's request log.
 */
package tech.galvatix.player

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.galvatix.player.components.advert.presentation.model.AdvertStat
import tech.galvatix.player.components.advert.presentation.model.UiTrackingEvent
import tech.galvatix.player.components.advert.presentation.ui.AdvertViewImpl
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
        val (activity, fragment) = showPlayer(grantingFullscreen(requests))
        fragment.playerController.load(UmaInputContent("1002"))
        waitUntil { fragment.playerController.state.get(UmaPlayerState.CONTENT_LOADED) }

        // The first click asks for fullscreen (true), the host grants it, and the fragment reports
        // fullscreen.
        activity.findViewById<View>(R.id.uma_fullscreen_image)!!.performClick()
        assertEquals(listOf(true), requests)
        assertEquals(true, fragment.isFullscreen)

        // The second click asks to leave, so false is recorded and the fragment leaves fullscreen.
        activity.findViewById<View>(R.id.uma_fullscreen_image)!!.performClick()
        assertEquals(listOf(true, false), requests)
        assertEquals(false, fragment.isFullscreen)
    }

    @Test
    fun theAdvertsFullscreenButtonLeavesAFullscreenOpenedFromTheControlPanel() {
        val requests = mutableListOf<Boolean>()
        val (activity, fragment) = showPlayer(grantingFullscreen(requests, UmaConfig.Builder().setHasAdvert(true)))
        fragment.playerController.load(UmaInputContent("1002"))
        waitUntil { fragment.playerController.state.get(UmaPlayerState.CONTENT_LOADED) }
        // The first AdvertViewImpl found anywhere in the window's view tree.
        val advert = views(activity.window.decorView).filterIsInstance<AdvertViewImpl>().first()
        // Each tracking event points at the options URL with its own name as the query, so the
        // server log shows which events were sent.
        val tracking = listOf("fullscreen", "exitfullscreen").map { UiTrackingEvent(it, server.baseUrl() + "api/play/options/1002/?$it") }
        // Installs the two tracking events as the advert's statistics before any click.
        advert.presenter!!.statInteractor.setStat(AdvertStat(null, null, tracking, emptyList()))

        // The advert and the control panel both hold a view with this id. Excluding views inside
        // the advert picks the control panel's button.
        views(activity.window.decorView).first { it.id == R.id.uma_fullscreen_image && it !in views(advert) }.performClick()
        advert.findViewById<View>(R.id.uma_fullscreen_image)!!.performClick()
        waitUntil { server.state().mediaRequests.any { it.endsWith("fullscreen") } }
        // Only the exit event is tracked, while the host saw an enter request followed by a leave
        // request.
        assertEquals(listOf("/api/play/options/1002/?exitfullscreen"), server.state().mediaRequests.filter { it.endsWith("fullscreen") })
        assertEquals(listOf(true, false), requests)
    }

    /** The config's host grants each fullscreen request, recording it in [requests]. */
    private fun grantingFullscreen(requests: MutableList<Boolean>, builder: UmaConfig.Builder = UmaConfig.Builder()) = builder
        .setFullscreenRequire { requestFullscreen, _, setIconForFullScreen ->
            requests.add(requestFullscreen)
            // Passing the requested flag straight back grants every request, and the fragment's
            // isFullscreen follows that answer.
            setIconForFullScreen(requestFullscreen)
        }
        .build()
}
