/*
 * Hands fullscreen switching to a callback supplied by the host. Each toggle event flips a local
 * flag and asks the callback for that state along with the playback position. The callback's
 * completion is turned into a FULLSCREEN_ON or FULLSCREEN_OFF notification.
 */
package tech.galvatix.player.components.fullscreen

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

internal class CustomFullscreenComponent(
    private val fullscreenRequireFun: (isFullscreenNeeded: Boolean, currentPositionMs: Int, fullscreenCompletion: (isFullscreenSuccessful: Boolean) -> Unit) -> Unit,
    private val eventManager: EventManager,
) :
    InternalPlayerEventListener {
    /**
     * Only this event id is subscribed, so onEvent never sees any other event.
     */
    override val componentEvents: IntArray = intArrayOf(10010)

    private var fullscreen = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // fullscreen toggle request
            10010 -> {
                // The flag flips before the callback runs. Starting from not fullscreen, two
                // toggles request true and then false.
                fullscreen = !fullscreen
                // A missing bundle, a missing key 19 or a non-Int value all pass -1 to the host as
                // the position.
                val currentPositionMs: Int = (data?.get(19) as? Int) ?: -1
                fullscreenRequireFun(
                    fullscreen,
                    currentPositionMs,
                    ::fullscreenCompletion
                )
            }
        }
    }

    /**
     * Success is always reported as opened (FULLSCREEN_ON) and failure as closed (FULLSCREEN_OFF),
     * whichever direction was requested.
     */
    private fun fullscreenCompletion(isFullscreenSuccessful: Boolean) {
        // FULLSCREEN_ON: fullscreen opened, FULLSCREEN_OFF: fullscreen closed
        eventManager.notify(
            if (isFullscreenSuccessful) UmaPlayerEvents.FULLSCREEN_ON else UmaPlayerEvents.FULLSCREEN_OFF,
        )
    }
}
