package tech.galvatix.player.common.domain.content

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

/**
 * Reports the video track the main source switches to: its bitrate and its id (for HLS the index of
 * its media playlist).
 */
internal class UmaMediaSourceEventListener(
    private val trackChangeListener: TrackChangeListener,
) : MediaSourceEventListener {

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData,
    ) {
        val format = mediaLoadData.trackFormat ?: return
        val isVideo = mediaLoadData.trackType == C.TRACK_TYPE_VIDEO ||
            (mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT && format.height != Format.NO_VALUE)
        if (!isVideo) return
        if (format.bitrate != Format.NO_VALUE) trackChangeListener.onBitrateChanged(format.bitrate)
        format.id?.toIntOrNull()?.let(trackChangeListener::onTrackIdChanged)
    }
}
