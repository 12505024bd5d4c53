/*
 * Models the state before first playback, collecting a seek target from event 10036 and applying
 * it once playback starts. PLAY and event 10012 both seek first and then move to PlayingState,
 * while READY keeps the panel shown.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class InitialState(override var handle: StateHandle) : State(handle) {
    private var pendingSeekPosition: Long? = null

    /**
     * Clears the target even when it was null, so each stored target is used at most once.
     */
    private fun seekToPendingPosition() = pendingSeekPosition?.let(handle.playerController::seek).also { pendingSeekPosition = null }

    override fun onEvent(type: Int, data: EventBundle?) {
        super.onEvent(type, data)
        when (type) {
            UmaPlayerEvents.READY -> {
                handle.showPermanent()
            }

            UmaPlayerEvents.PLAY -> {
                seekToPendingPosition()
                handle.state = PlayingState(handle, this)
            }

            10012 -> {
                seekToPendingPosition()
                handle.state = PlayingState(handle, this, true)
            }

            // relative position in percent of the duration
            10036 -> {
                // The data must hold an Int at key 21, because the non-null cast throws otherwise.
                // For example, a duration of 120000 and a target of 30 store 36000. A later event
                // 10036 replaces an earlier target.
                val targetPosition = data?.get(21) as Int
                val playerDuration = handle.playerController.duration
                pendingSeekPosition = (playerDuration.times(targetPosition) / 100F).toLong()
            }
        }
    }

    override fun onCentralButtonClick() {
        handle.state = PlayingState(handle, this, true)
    }

    override fun onViewClick() = Unit

    override fun show() {
        handle.showWithTimeout(false)
    }
}
