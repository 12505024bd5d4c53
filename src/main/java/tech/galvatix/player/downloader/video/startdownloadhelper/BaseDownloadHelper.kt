/*
 * Prepares an ExoPlayer DownloadHelper for a content URI, then turns the prepared manifest's video
 * tracks into downloadable qualities with estimated sizes. start() must run first: it stores
 * downloadParams, which onPrepared and onPrepareError read later, and registers this object as the
 * helper's callback. Subclasses get results through the abstract hooks. Fetched qualities are
 * reported first, then a quality near the requested type is selected if one was requested. Live
 * content, prepare() exceptions and preparation errors each release the helper before calling
 * onMetaLoadError and notifying the optional listener.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.quality.QualityParser
import tech.galvatix.player.common.data.repository.ManifestParser
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.pub.model.DownloadableQualityInfo
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

internal abstract class BaseDownloadHelper(
    val context: Context,
    private val dataSourceFactory: DataSource.Factory,
    private val startDownloadListener: StartDownloadListener? = null
) : DownloadHelper.Callback {

    private val renderersFactory = DefaultRenderersFactory(context)
    /**
     * Set before any early return in start(), so the error paths and callbacks that read it find
     * it initialized.
     */
    lateinit var downloadParams: DownloadParams

    var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
    var downloadHelper: DownloadHelper? = null

    fun start(downloadParams: DownloadParams) {
        this.downloadParams = downloadParams
        val uri = downloadParams.videoDownloadableContent.uri
        // Live streams are rejected before any helper is built; release() is null-safe here and
        // frees a helper left from an earlier start().
        if (downloadParams.videoDownloadableContent is Content &&
            (downloadParams.videoDownloadableContent as Content).isLive) {
            this.release()
            this.onMetaLoadError()
            startDownloadListener?.onIncorrectDownloadType(downloadParams.videoDownloadableContent)
            return
        }
        val fileType = Util.inferContentType(uri, null)
        if (fileType != C.TYPE_OTHER) {
            Utils.print("Получение метаданных")
        }
        // DASH, HLS and SmoothStreaming get the renderers and data source factories so their
        // manifests can be loaded and tracks mapped. TYPE_OTHER is built without them, and any
        // other type throws out of start().
        downloadHelper = when (fileType) {
            C.TYPE_DASH,
            C.TYPE_HLS,
            C.TYPE_SS -> DownloadHelper.forMediaItem(
                context,
                MediaItem.fromUri(uri),
                renderersFactory,
                dataSourceFactory
            )
            C.TYPE_OTHER -> DownloadHelper.forMediaItem(
                context,
                MediaItem.fromUri(uri)
            )
            else -> throw IllegalStateException("Unsupported type: $fileType")
        }
        // Exceptions thrown synchronously by prepare() are handled the same way as onPrepareError.
        try {
            downloadHelper?.prepare(this@BaseDownloadHelper)
        } catch (e: Exception) {
            Utils.printError(e)
            this.release()
            this.onMetaLoadError()
            startDownloadListener?.onUnexpectedError(downloadParams.videoDownloadableContent)
        }
    }

    fun release() {
        downloadHelper?.release()
    }

    /**
     * Sums format bitrates from the first renderer of trackType in the given period; a non-null
     * bitrateBps counts only formats with exactly that bitrate. Example: formats at 1_000_000 and
     * 2_000_000 give 2_000_000 for bitrateBps 2_000_000 and 3_000_000 for null. No such renderer
     * gives 0.
     */
    private fun sumBitrateForPeriod(
        downloadHelper: DownloadHelper,
        period: Int,
        trackType: Int,
        bitrateBps: Int?,
    ): Long = downloadHelper.getMappedTrackInfo(period)
        .findTrackGroupsByType(trackType)
        ?.let { trackGroupArray ->
            (0 until trackGroupArray.length).sumOf { i ->
                trackGroupArray[i]?.let { trackGroup ->
                    (0 until trackGroup.length).sumOf { f ->
                        trackGroup.getFormat(f)?.let { format ->
                            if (bitrateBps != null && format.bitrate != bitrateBps) {
                                0L
                            } else {
                                format.bitrate.toLong()
                            }
                        } ?: 0L
                    }
                } ?: 0L
            }
        } ?: 0L

    /**
     * Returns the groups of the first renderer of the given type, or null, which callers turn into
     * 0.
     */
    private fun MappingTrackSelector.MappedTrackInfo.findTrackGroupsByType(
        trackType: Int
    ): TrackGroupArray? {
        (0 until rendererCount).forEach { index ->
            val type = getRendererType(index)
            if (type == trackType) {
                return getTrackGroups(index)
            }
        }
        return null
    }

    /**
     * Estimates bytes from period 0 only: video plus audio bitrate, divided by 8, times the
     * manifest duration in whole seconds.
     */
    fun DownloadHelper.getFileSize(
        quality: Quality,
    ): Long {
        // periodCount throws IllegalStateException while the helper is unprepared; the estimate is
        // then 0.
        val periodsCount = try {
            periodCount
        } catch (e: IllegalStateException) {
            return 0L
        }
        if (periodsCount == 0) {
            return 0L
        }

        // Type 0 selects all video tracks regardless of bitrate
        val videoBitrateBps = when (quality.type) {
            0 -> null
            else -> quality.bitrate
        }

        val videoBitrate = sumBitrateForPeriod(this, 0, C.TRACK_TYPE_VIDEO, videoBitrateBps)
        var audioBitrate = sumBitrateForPeriod(this, 0, C.TRACK_TYPE_AUDIO, null)
        // If no positive audio bitrate is declared, each audio format counts as
        // DEFAULT_AUDIO_BITRATE, so two formats give 130_000 bps.
        if (audioBitrate <= 0L) {
            audioBitrate = getMappedTrackInfo(0)
                .findTrackGroupsByType(C.TRACK_TYPE_AUDIO)
                ?.let { trackGroupArray ->
                    (0 until trackGroupArray.length).map { index ->
                        trackGroupArray[index]?.length
                    }.fold(0) { length1, length2 ->
                        length1 + (length2 ?: 0)
                    }
                }?.let { it * DEFAULT_AUDIO_BITRATE } ?: 0L
        }

        // Durations are truncated to whole seconds, and any other manifest type gives a size of 0.
        // Example: 2_000_000 plus 130_000 bps, divided by 8 with integer division, is 266_250
        // bytes per second, so 600 seconds gives 159_750_000 bytes.
        val durationSeconds = when (val manifest = manifest) {
            is HlsManifest -> manifest.mediaPlaylist.durationUs / 1000L / 1000L
            is DashManifest -> manifest.durationMs / 1000L
            else -> 0L
        }

        // (video bitrate + audio bitrate in bits per second) / bites per byte * duration in seconds
        return ((videoBitrate + audioBitrate) / BITES_PER_BYTE) * durationSeconds
    }

    override fun onPrepared(helper: DownloadHelper) {
        // With no periods there are no tracks to offer, so no qualities are reported.
        if (helper.periodCount == 0) {
            onZeroPeriodsFound()
            this.release()
            return
        }

        mappedTrackInfo = helper.getMappedTrackInfo(0)

        // Получаем индексы рендеров видео
        val trackTypeToIndices = (0 until (mappedTrackInfo?.rendererCount ?: 0))
            .filter { index ->
                mappedTrackInfo?.getRendererType(index) == C.TRACK_TYPE_VIDEO
            }

        val videoRendererToGroups = trackTypeToIndices
            .map { index ->
                mappedTrackInfo?.getTrackGroups(index)
            }

        // A null list of media playlist URIs becomes an empty list before parsing.
        val mediaPlaylistUris = ManifestParser(helper.manifest).getMediaPlayListUris() ?: emptyList()
        val qualities = mutableListOf<InternalQuality>()
        // Each track group of each video renderer is parsed, in renderer order and then group
        // order.
        videoRendererToGroups.forEach { trackGroupArray ->
            (0 until (trackGroupArray?.length ?: 0)).mapNotNull {
                trackGroupArray?.get(it)
            }.forEach { trackGroup ->
                qualities += QualityParser.parseQuality(trackGroup, mediaPlaylistUris)
            }
        }

        // Qualities without trackIndices are dropped. Sizes are estimated through the
        // downloadHelper field rather than the helper argument, and only the quality is kept.
        val fetchedQualities = qualities.mapNotNull { quality ->
            if (quality.trackIndices != null) {
                val qSize = downloadHelper?.getFileSize(quality) ?: 0L
                DownloadableQualityInfo(quality, qSize)
            } else {
                null
            }
        }.map { downloadableQualityInfo -> downloadableQualityInfo.quality }
        onQualitiesFetched(fetchedQualities)

        // If no fetched quality is near the requested type, onQualitySelected is not called.
        downloadParams.qualityType?.let { qualityType ->
            onQualitySelected(
                fetchedQualities.getNearQuality(qualityType) ?: return@let
            )
        }
    }

    /**
     * Called before the helper is released.
     */
    abstract fun onZeroPeriodsFound()

    /**
     * Called after the helper is released.
     */
    abstract fun onMetaLoadError()

    abstract fun onQualitiesFetched(qualities: List<Quality>)

    abstract fun onQualitySelected(quality: Quality)

    /**
     * Preparation errors are logged, the helper is released and the caller is notified.
     */
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        Utils.printError(e)
        this.release()
        this.onMetaLoadError()
        startDownloadListener?.onUnexpectedError(downloadParams.videoDownloadableContent)
    }

    companion object {
        /**
         * Bits per second assumed per audio format.
         */
        const val DEFAULT_AUDIO_BITRATE = 65000L
        const val BITES_PER_BYTE = Byte.SIZE_BITS
    }
}
