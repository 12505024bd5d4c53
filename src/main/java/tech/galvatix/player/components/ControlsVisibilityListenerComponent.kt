package tech.galvatix.player.components

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.pub.statistic.EventBundle

internal class ControlsVisibilityListenerComponent(private val eventManager: EventManager) :
    InternalPlayerEventListener {

    override val componentEvents: IntArray = intArrayOf(
        10019,
        10020
    )

    private var visible = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10019 -> updateVisibility(true)
            10020 -> updateVisibility(false)
        }
    }

    fun updateVisibility(visibility: Boolean) {
        // Only real transitions notify. Repeated show or hide events are dropped, so 24 and 25
        // alternate, starting with 24 because visible starts false.
        when {
            !visible && visibility -> {
                eventManager.notify(24)
                visible = visibility
            }
            visible && !visibility -> {
                eventManager.notify(25)
                visible = visibility
            }
        }
    }
}
