/*
 * Reports each media source load error to the given CaptionErrorLoadListener, identifying the
 * failed caption by its track format label.
 */
package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.io.IOException

internal class UmaCaptionMediaSourceEventListener(
    private val callback: CaptionErrorLoadListener
) : MediaSourceEventListener {

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // The label is null when the load carries no track format or that format has no label, so
        // the callback may receive a null title.
        val trackLabel = mediaLoadData.trackFormat?.label
        callback.onCaptionLoadError(captionTitle = trackLabel)
    }
}
