/*
 * Models paused playback. It shows the play button, keeps the panel visible and pauses the player
 * on creation. PLAY, event 10012 and a central click lead to PlayingState; every other event is
 * handled only by the base class.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class PausedState(override var handle: StateHandle, override var prevState: State?) : State(handle) {

    init {
        handle.switchToPlayButton()
        show()
        handle.playerController.pause()
    }

    override fun onEvent(type: Int, data: EventBundle?) {
        super.onEvent(type, data)
        handle.state = when (type) {
            UmaPlayerEvents.PLAY -> PlayingState(handle, this)
            10012 -> PlayingState(handle, this, true)
            else -> return
        }
    }

    override fun onCentralButtonClick() {
        handle.state = PlayingState(handle, this, true)
    }

    override fun onViewClick() = Unit

    override fun show() {
        handle.showPermanent()
    }
}
