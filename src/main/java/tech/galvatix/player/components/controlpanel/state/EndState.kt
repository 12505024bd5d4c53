/*
 * Models the end-of-playback state of the panel. Creating it hides the progress bar, pauses the
 * player, picks the central button from endScreen and keeps the panel shown. A seek finishing
 * leads to PausedState, and a PLAY event leads to PlayingState with a quiet seek to the start.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class EndState(override var handle: StateHandle) : State(handle) {
    init {
        handle.hideProgressBar()
        handle.playerController.pause()
        // endScreen 0 gives the repeat button and 1 gives the play button; any other value leaves
        // the button as it was.
        when (handle.endScreen) {
            0 -> handle.switchToRepeatButton()
            1 -> handle.switchToPlayButton()
        }
        show()
    }

    override fun onCentralButtonClick() {
        val player = handle.playerController
        // Nothing happens for other controller types. For an endScreen other than 0 or 1, the
        // click only seeks to the start.
        if (player is UmaPlayerController) {
            player.seekQuiet(0)
            when (handle.endScreen) {
                0 -> player.reload()
                1 -> handle.state = PlayingState(handle, this, true)
            }
        }
    }

    override fun onEvent(type: Int, data: EventBundle?) {
        super.onEvent(type, data)
        handle.state = when (type) {
            UmaPlayerEvents.SEEKING_FINISHED -> PausedState(handle, this)
            UmaPlayerEvents.PLAY -> PlayingState(handle, this).also {
                (handle.playerController as? UmaPlayerController)?.seekQuiet(0)
            }
            else -> return
        }
    }

    override fun onViewClick() = Unit

    override fun show() {
        handle.showPermanent()
    }
}
