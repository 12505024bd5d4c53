/*
 * Declares callbacks reporting bitrate and track id changes as Int values.
 */
package tech.galvatix.player.common.domain.content

internal interface TrackChangeListener {
    fun onBitrateChanged(bitrate: Int)
    fun onTrackIdChanged(trackId: Int)
}
