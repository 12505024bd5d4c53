/*
 * A two-method contract for starting and pausing playback.
 */
package tech.galvatix.player.components.controlpanel

interface VisualPlaybackHandler {
    fun play()
    fun pause()
}
