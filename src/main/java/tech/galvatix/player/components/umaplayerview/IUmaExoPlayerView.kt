/*
 * Exposes a settable, nullable ExoPlayer that implementing views attach for rendering.
 */
package tech.galvatix.player.components.umaplayerview

import com.google.android.exoplayer2.ExoPlayer

interface IUmaExoPlayerView {
    var exoPlayer: ExoPlayer?
}
