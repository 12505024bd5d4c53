package playback

import tech.galvatix.player.common.data.repository.UmaExoPlayerListenerImpl

/**
 * The player listener's position tick: posted a second after the last update, it reports the
 * position again and posts the next tick.
 */
internal class PositionUpdateRunnable(private val listener: UmaExoPlayerListenerImpl) : Runnable {
    override fun run() = listener.schedulePositionUpdate()
}
