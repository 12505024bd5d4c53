package tech.galvatix.player.components

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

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
        // Only real transitions notify. Repeated show or hide events are dropped, so CONTROLS_SHOW
        // and CONTROLS_HIDE alternate, starting with CONTROLS_SHOW because visible starts false.
        when {
            !visible && visibility -> {
                eventManager.notify(UmaPlayerEvents.CONTROLS_SHOW)
                visible = visibility
            }
            visible && !visibility -> {
                eventManager.notify(UmaPlayerEvents.CONTROLS_HIDE)
                visible = visibility
            }
        }
    }
}
