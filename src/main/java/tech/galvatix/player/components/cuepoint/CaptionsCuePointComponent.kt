/*
 * Sends event 10027 through the event notifier the first time a position or seek-finished event
 * finds the player at or past the captions cue point. Later events send nothing, even after a seek
 * back.
 */
package tech.galvatix.player.components.cuepoint

import tech.galvatix.player.components.controller.EventNotifier
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint

internal class CaptionsCuePointComponent(
    private val captionsCuePoint: CaptionsCuePoint,
    private val eventNotifier: EventNotifier,
) : PlayerEventListener, PlayerHolder {

    override val playerEvents: IntArray = intArrayOf(
        UmaPlayerEvents.ON_POSITION_CHANGED,
        UmaPlayerEvents.SEEKING_FINISHED
    )
    /**
     * Read in onEvent, so it must be set before events are delivered, or the lateinit access
     * throws.
     */
    override lateinit var playerController: IPlayerController

    private var notified: Boolean = false

    override fun onEvent(event: Int, data: EventBundle?) {
        if (event != UmaPlayerEvents.SEEKING_FINISHED && event != UmaPlayerEvents.ON_POSITION_CHANGED) return
        // Cue time is in seconds and player time in milliseconds: a timeSec of 12 becomes 12000,
        // so earlier events return here.
        if (playerController.time < captionsCuePoint.timeSec * 1000L) return

        // Notify only once, when playback first reaches the cue point
        if (!notified) {
            eventNotifier.notify(10027)
            notified = true
        }
    }
}
