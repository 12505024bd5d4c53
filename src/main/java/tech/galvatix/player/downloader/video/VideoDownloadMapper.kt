/*
 * Turns downloads into DownloadInfo records and rebuilds downloads with changed attached data.
 * Each request carries a DownloadData object as JSON in its data bytes, and Gson decodes it in the
 * default charset. getDownloadInfo merges that object with the download's state, progress and a
 * derived failure code. getUpdatedDownload and getDownloadWithNewDownloadData encode a changed
 * DownloadData into a new request and copy everything else.
 */
package tech.galvatix.player.downloader.video

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.gson.Gson
import java.io.File
import java.nio.charset.Charset
import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.video.model.DownloadData

class VideoDownloadMapper(
    private val gson: Gson,
    private val downloadFolder: File,
    private val cacheDirSpaceHelper: CacheDirSpaceHelper
) {

    /**
     * Passes nulls, so the download's own progress values are used.
     */
    internal fun getDownloadInfo(download: Download): DownloadInfo = getDownloadInfo(download, null, null)

    /**
     * When savedPercent and savedBytesDownloaded are non-null, they replace the download's own
     * percent and byte count in the result.
     */
    internal fun getDownloadInfo(
        download: Download,
        connectType: Int? = null,
        savedPercent: Float? = null,
        savedBytesDownloaded: Long? = null
    ): DownloadInfo {
        val data = gson.fromJson(String(download.request.data, Charset.defaultCharset()), DownloadData::class.java)

        // A failure code is computed only for failed or queued downloads; every other state gets 0.
        val failedReason = if (download.state == Download.STATE_FAILED || download.state == Download.STATE_QUEUED) {
            // Branch order sets priority. With failureReason 1, low space gives 5 even if the
            // folder is missing; with enough space and no folder it gives 9; otherwise 1. A queued
            // download with another reason gives 4 when isInternetAvailable is false for its uri.
            when {
                download.failureReason == 1 && !cacheDirSpaceHelper.isEnoughSpace() -> 5
                download.failureReason == 1 && !downloadFolder.exists() -> 9
                download.failureReason == 1 -> 1
                download.state == Download.STATE_QUEUED -> {
                    when {
                        !isInternetAvailable(download.request.uri) -> 4
                        else -> 0
                    }
                }
                else -> 0
            }
        } else {
            0
        }

        // The stop reason comes from the download's stop reason, the failure code above and
        // connectType.
        val stopReason = getStopReason(download.stopReason, failedReason, connectType)
        val downloadState = getState(download)

        // Missing name and queueId become empty strings, and a missing qualityType becomes
        // Int.MAX_VALUE.
        return DownloadInfo(
            download.request.uri,
            download.request.id,
            data.name.orEmpty(),
            2,
            download.startTimeMs,
            data.queueIndex,
            data.queueId.orEmpty(),
            data.licenseFoulDate,
            data.data,
            savedBytesDownloaded ?: download.bytesDownloaded,
            data.qualityType ?: Int.MAX_VALUE,
            download.updateTimeMs,
            downloadState,
            savedPercent ?: download.percentDownloaded,
            stopReason,
            failedReason
        )
    }

    /**
     * Only the data field changes; name, queue index and the other fields stay as they were, and a
     * null json clears it.
     */
    internal fun getUpdatedDownload(download: Download, json: ByteArray?): Download {
        val data = gson.fromJson(String(download.request.data, Charset.defaultCharset()), DownloadData::class.java)
        val downloadDataWithModifiedJson = data.copy(
            data = json
        )
        return getDownloadWithNewDownloadData(download, downloadDataWithModifiedJson)
    }

    internal fun getDownloadWithNewDownloadData(download: Download, data: DownloadData): Download {
        // Copies the id, uri, MIME type, key set id, stream keys and custom cache key, and stores
        // the DownloadData again as JSON bytes.
        val request = download.request.run {
            DownloadRequest.Builder(this.id, this.uri)
                .setMimeType(this.mimeType)
                .setKeySetId(this.keySetId)
                .setStreamKeys(this.streamKeys)
                .setCustomCacheKey(this.customCacheKey)
                .setData(gson.toJson(data).toByteArray())
                .build()
        }
        // State, times, content length and the stop and failure reasons are copied unchanged, so
        // only the request data differs.
        return Download(
            request,
            download.state,
            download.startTimeMs,
            download.updateTimeMs,
            download.contentLength,
            download.stopReason,
            download.failureReason,
            DownloadProgress().apply {
                // Progress is copied into the new DownloadProgress so the percent and byte count
                // carry over.
                this.percentDownloaded = download.percentDownloaded
                this.bytesDownloaded = download.bytesDownloaded
            }
        )
    }
}
