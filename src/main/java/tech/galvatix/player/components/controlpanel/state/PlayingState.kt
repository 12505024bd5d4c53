/*
 * Drives the control panel while media plays. On creation it shows the pause button, hides the
 * progress bar, shows the panel with a timeout if any part is visible, and then plays or pauses.
 * Each event first passes through State.onEvent. PLAY then refreshes the UI in place, while PAUSE,
 * 10012, completion and buffering replace handle.state with a new state.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class PlayingState(
    override var handle: StateHandle,
    override var prevState: State?,
    forcePlay: Boolean = false
) : State(handle) {

    init {
        handle.switchToPauseButton()
        handle.hideProgressBar()
        if (handle.visibilityMask != 0) show()
        // играем, если последнее событие ЖЦ не 10005 или разрешено воспроизведение в фоне
        when {
            handle.lastLifeCycleEvent != 10005 || handle.hasBackgroundPlayback -> {
                // Without forcePlay the player is left untouched; transitions after a seek or
                // RENEWAL pass true, while the PLAY-driven transition from SeekingState passes
                // false.
                if (forcePlay) handle.playerController.play()
            }
            else -> handle.playerController.pause()
        }
    }

    override fun onCentralButtonClick() {
        // The new state gets this one as prevState, and State's init then clears this state's own
        // prevState, so history stays one level deep.
        handle.state = PausedState(handle, this)
    }

    override fun onViewClick() = handle.scheduleHiding()

    /*
    Handles state transition from playing to other(paused,completed,loading)
     */
    override fun onEvent(@CpEvent event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        // super.onEvent may already have set handle.state, for example on SEEKING or IDLE;
        // branches that return keep that result.
        handle.state = when (event) {
            UmaPlayerEvents.PLAY -> {
                handle.switchToPauseButton()
                handle.hideProgressBar()
                if (handle.visibilityMask != 0) show()
                // The return skips the assignment, so this same state object stays current.
                return
            }
            UmaPlayerEvents.PAUSE,
            10012 -> {
                PausedState(handle, this)
            }
            EVENT_ON_COMPLETED -> {
                EndState(handle)
            }
            UmaPlayerEvents.BUFFERING -> {
                LoadingState(handle, this)
            }
            else -> return
        }
    }

    override fun show() = handle.showWithTimeout()
}
