package tech.galvatix.player.common.domain.content

import android.os.Handler
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import tech.galvatix.player.components.captions.CaptionErrorLoadListener
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory

/**
 * Parameters are needed to initialize the content.
 */
internal class ContentParams(
    val callbackHandler: Handler,
    val trackChangeListener: TrackChangeListener,
    val httpDataSourceFactory: DefaultHttpDataSource.Factory,
    var defaultDataSourceFactory: DefaultDataSourceFactory,
    val captionErrorLoadListener: CaptionErrorLoadListener,
    val captionsHttpDataSourceFactory: CaptionsHttpDataSourceFactory
)
