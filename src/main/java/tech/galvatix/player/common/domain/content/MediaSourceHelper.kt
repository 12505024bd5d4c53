package tech.galvatix.player.common.domain.content

import android.content.Context
import android.util.ArrayMap
import com.google.android.exoplayer2.source.MediaSource
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.pub.provider.model.Content

/**
 * Helper for creating MediaSource and headers setting up.
 */
internal interface MediaSourceHelper {

    /**
     * Creates [MediaSource] for playing media. To create source uses [Content].
     *
     * @return MediaSource
     */
    fun getMediaSource(
        content: Content,
        captions: List<CaptionFromBack>? = null,
        isPrepareFromError: Boolean
    ): MediaSource

    /**
     * Sets headers
     */
    fun setHeaders(context: Context, headers: ArrayMap<String, String>)

    /**
     * Declared on the companion, so callers read MediaSourceHelper.APP_NAME without needing an
     * implementation instance.
     */
    companion object {
        const val APP_NAME = "UmaPlayerAndroid"
    }
}
