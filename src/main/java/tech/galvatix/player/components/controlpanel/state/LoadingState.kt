/*
 * Models buffering. It shows the panel with a progress bar and no central button until loading
 * ends. When loading ends, it returns to playing or paused depending on the state it came from.
 * Pause and event 10012 lead to PausedState.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class LoadingState(override var handle: StateHandle, override var prevState: State?) : State(handle) {
    init {
        show()
    }

    override fun onEvent(type: Int, data: EventBundle?) {
        super.onEvent(type, data)
        when (type) {
            UmaPlayerEvents.BUFFERING_FINISHED, UmaPlayerEvents.READY -> {
                // When prevState is anything other than Playing, Initial or Paused, for example
                // null, the state stays loading.
                when {
                    prevState is PlayingState -> {
                        handle.state = PlayingState(handle, this, true)
                    }

                    prevState is InitialState || prevState is PausedState -> {
                        handle.state = PausedState(handle, this)
                    }
                }
            }

            UmaPlayerEvents.PAUSE -> {
                handle.state = PausedState(handle, this)
            }

            10012 -> {
                handle.state = PausedState(handle, this)
                // The pause call comes after PausedState is created; that state's init also pauses
                // the player.
                handle.playerController.pause()
            }
        }
    }

    override fun onCentralButtonClick() = Unit

    override fun onViewClick() {
        // A tap only restarts the hide timer; the central button click above is ignored while
        // loading.
        handle.scheduleHiding()
    }

    override fun show() {
        handle.showPanelWithProgressBarWithTimeout()
        handle.hideCentralButton()
        handle.showProgressBar()
    }
}
