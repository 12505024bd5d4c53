package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle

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
            11 -> {
                // Event 11 leads to playing without forcePlay, so play() is not called.
                PlayingState(handle, this)
            }
            6, 10 -> {
                // Return to the mode held before seeking. With any other previous state, seeking
                // continues.
                when (prevState) {
                    is PlayingState -> PlayingState(handle, this, true)
                    is InitialState,
                    is PausedState -> PausedState(handle, this)
                    else -> return
                }
            }
            12 -> {
                PausedState(handle, this)
            }
            else -> return
        }
    }

    override fun show() {
        //nothing
    }
}
