/*
 * Waits during a seek and ignores clicks and show requests. After State.onEvent, PLAY leads to
 * playing and PAUSE to paused. BUFFERING_FINISHED or READY restore from prevState: a playing state
 * resumes with forced play, an initial or paused state becomes paused, and any other keeps
 * seeking.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class SeekingState(
    override var handle: StateHandle,
    override var prevState: State?
) : State(handle) {

    override fun onCentralButtonClick() {
        //nothing
    }

    override fun onViewClick() {
        //nothing
    }

    override fun onEvent(@CpEvent event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        handle.state = when (event) {
            UmaPlayerEvents.PLAY -> {
                // PLAY leads to playing without forcePlay, so play() is not called.
                PlayingState(handle, this)
            }
            UmaPlayerEvents.BUFFERING_FINISHED, UmaPlayerEvents.READY -> {
                // prevState is the state that was current when SEEKING arrived, since
                // State.onEvent passes itself.
                when (prevState) {
                    is PlayingState -> PlayingState(handle, this, true)
                    is InitialState,
                    is PausedState -> PausedState(handle, this)
                    else -> return
                }
            }
            UmaPlayerEvents.PAUSE -> {
                PausedState(handle, this)
            }
            else -> return
        }
    }

    override fun show() {
        //nothing
    }
}
