package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Holds the [DefaultHttpDataSource.Factory] used for caption requests
 */
internal class CaptionsHttpDataSourceFactory(
    val factory: DefaultHttpDataSource.Factory
)
