package tech.galvatix.player.components.fullscreen

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle

internal class CustomFullscreenComponent(
    private val fullscreenRequireFun: (isFullscreenNeeded: Boolean, currentPositionMs: Int, fullscreenCompletion: (isFullscreenSuccessful: Boolean) -> Unit) -> Unit,
    private val eventManager: EventManager,
) :
    InternalPlayerEventListener {
    override val componentEvents: IntArray = intArrayOf(10010)

    private var fullscreen = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // fullscreen toggle request
            10010 -> {
                // The flag flips on every request, before the host answers, and the completion
                // result never resets it.
                fullscreen = !fullscreen
                // -1 when there is no bundle or key 19 is missing or not an Int.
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
     * Success is always reported as opened (27) and failure as closed (28), whichever direction
     * was requested.
     */
    private fun fullscreenCompletion(isFullscreenSuccessful: Boolean) {
        // 27: fullscreen opened, 28: fullscreen closed
        eventManager.notify(
            if (isFullscreenSuccessful) 27 else 28,
        )
    }
}
