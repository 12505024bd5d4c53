package tech.galvatix.player.components.seekthumbnails

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import kotlin.math.abs
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import tech.galvatix.player.common.utils.LabeledHandler
import tech.galvatix.player.common.utils.Utils

/**
 * Builds the thumbnail link from [previewPosition] and [thumbHeight] and loads it for [view].
 * [refreshThumbnail] reposts itself until the preview session is closed
 */
class SeekPreviewPresenter(var thumbHeight: Int, private val view: SeekPreviewView) {

    /**
     * Thumbnails container base url sliced from the playback url, see regex
     */
    private var thumbBaseUrl: String? = null
    private var seekStep = 10000L
    private var seekFrequency = 200L
    private var lastLoadedPosition: Long = 0L
    private var previewPosition: Long = 0L
    private var loadJob: Job? = null
    /**
     * A supervisor job keeps one failed load from cancelling the scope for later loads.
     */
    private val jobLazy: Lazy<CompletableJob> = lazy { SupervisorJob() }
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO + jobLazy.value) }
    private val labeledHandlerLazy: Lazy<LabeledHandler> = lazy { LabeledHandler(Looper.getMainLooper()) }
    private val labeledHandler by labeledHandlerLazy

    private fun refreshThumbnail() {
        // The comparison is strict, so with step 10000 and last 0, position 10000 loads nothing
        // and 10001 loads.
        if (abs(lastLoadedPosition - previewPosition) > seekStep) {
            lastLoadedPosition = previewPosition

            val url = thumbBaseUrl?.let { base ->
                val prefix = "$base/thumb-$lastLoadedPosition"
                val suffix = ".jpg"
                "$prefix-h$thumbHeight$suffix"
            }

            // Without a base url no load starts, but the loop keeps running.
            loadJob = url?.let { with(Utils) { it.loadBitmap(ioScope, view::onImageFetched, view::onLoadError) } }
        }
        // Reposts every time, so only closePreviewSession stops the loop.
        labeledHandler.postDelayed(seekFrequency) {
            refreshThumbnail()
        }
    }

    /**
     * Stops the seek preview session
     */
    fun closePreviewSession() {
        // lastLoadedPosition is kept, so the next session loads only after moving more than
        // seekStep away from it.
        loadJob?.cancel()
        labeledHandler.removeMessage()
    }

    /**
     * If [labeledHandler] does not have yet a task, runs [refreshThumbnail]
     */
    fun previewPositionChanged(position: Long) {
        previewPosition = position
        // The running loop reads the new previewPosition, so a second loop is not started.
        if (!labeledHandler.hasActiveRunnable()) {
            refreshThumbnail()
        }
    }

    /**
     * Takes the thumbnails base url from the new track uri
     */
    fun setCurrentUri(trackUri: Uri) {
        // The greedy .+ matches up to the last extension of 2-5 word characters followed by '/' or
        // the end. With no match the previous base url stays.
        val thumbUrlRegex = regex.find(trackUri.toString())?.value
        // Slices thumbnails container base url from Playback url, see regex
        // E.g. "https://mysource.av.mp4" -> "https://mysource.av.mp4"
        // Or "https://mysource.av.mp4/1/2/3" -> "https://mysource.av.mp4"
        thumbUrlRegex?.let { url: String ->
            // if the matched url has a slash at the end, then we have to slice '/'
            // E.g. https://mysource.m3u8/ -> SLICE -> https://mysource.m3u8
            // Or https://mysource.m3u8 -> DON'T SLICE -> https://mysource.m3u8
            thumbBaseUrl = if (url.last() == '/') url.dropLast(1) else url
        }
    }

    /**
     * Sets the position change that triggers a new thumbnail and the delay between checks
     */
    fun setSeekParams(step: Long, frequency: Long) {
        this.seekStep = step
        this.seekFrequency = frequency
    }

    interface SeekPreviewView {
        fun onImageFetched(image: Bitmap)

        fun onLoadError()
    }

    companion object {
        @Deprecated(
            "utility classes to be removed in MOBDEV-3038",
        )
        val regex by lazy { Regex("^.+\\.\\w{2,5}(\\/|$)") }
    }
}
