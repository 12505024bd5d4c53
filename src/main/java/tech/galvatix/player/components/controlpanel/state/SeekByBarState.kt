/*
 * Pauses the player on entry and ignores clicks and show requests while the seek bar is dragged.
 * Event 10036 ends the drag: it seeks to a share of the duration and resumes playing with forced
 * play if the state before the drag was playing, or pauses otherwise. SEEKING is swallowed so no
 * SeekingState replaces this one.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class SeekByBarState(
    override var handle: StateHandle,
    override var prevState: State?
) : State(handle) {

    init {
        handle.playerController.pause()
    }

    override fun onCentralButtonClick() {
        //nothing
    }

    override fun onViewClick() {
        //nothing
    }

    override fun onEvent(@CpEvent event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.SEEKING -> Unit
            10036 -> {
                // позиция перемотки в процентах от длительности
                val percent = data?.get(21) as Int
                // For example, a duration of 200000 and a percent of 25 give 50000F, which toLong
                // turns into seek(50000).
                val position = handle.playerController.duration * percent / 100F
                handle.playerController.seek(position.toLong())
                // prevState is the state that received event 10035 in State.onEvent.
                handle.state = if (prevState is PlayingState) {
                    PlayingState(handle, this, true)
                } else {
                    PausedState(handle, this)
                }
            }
            else -> super.onEvent(event, data)
        }
    }

    override fun show() {
        //nothing
    }
}
