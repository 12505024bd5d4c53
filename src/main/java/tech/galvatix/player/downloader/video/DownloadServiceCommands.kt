/*
 * Each function starts VideoDownloadService with one of ExoPlayer's download commands. Passing
 * false for foreground starts it as an ordinary service.
 */
package tech.galvatix.player.downloader.video

import android.content.Context
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import tech.galvatix.player.downloader.video.model.StopReason
import tech.galvatix.player.downloader.video.service.VideoDownloadService

/**
 * Queues [request] in the download service; with a [stopReason] it waits until the reason is
 * cleared.
 */
internal fun addDownload(context: Context, request: DownloadRequest, stopReason: Int? = null) =
    DownloadService.sendAddDownload(context, VideoDownloadService::class.java, request, stopReason ?: StopReason.NONE, false)

/**
 * Pauses the download with this id under the given reason, which stays in force until the reason
 * is cleared.
 */
internal fun stopDownload(context: Context, id: String, stopReason: Int) =
    DownloadService.sendSetStopReason(context, VideoDownloadService::class.java, id, stopReason, false)

internal fun deleteDownload(context: Context, id: String) =
    DownloadService.sendRemoveDownload(context, VideoDownloadService::class.java, id, false)

/**
 * Removes every download the service's manager holds, not just one.
 */
internal fun deleteDownloads(context: Context) =
    DownloadService.sendRemoveAllDownloads(context, VideoDownloadService::class.java, false)
