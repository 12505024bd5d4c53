package tech.galvatix.player.downloader.video

import android.media.MediaDrm
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import java.net.InetAddress
import java.net.UnknownHostException
import tech.galvatix.player.common.data.ConnectManager
import tech.galvatix.player.downloader.pub.DownloadState
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.pub.model.FailureReason
import tech.galvatix.player.downloader.pub.model.OtherDownloadableContent
import tech.galvatix.player.downloader.pub.model.ServiceType
import tech.galvatix.player.downloader.video.model.StopReason
import tech.galvatix.player.pub.provider.ContentEncryptType
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

/**
 * Two content addresses are the same download when they differ at most in their query and
 * fragment (tokens and the like).
 */
internal fun isEquals(first: Uri?, second: Uri?): Boolean = first?.withoutQuery() == second?.withoutQuery()

@JvmName("isEqualUri")
internal fun Uri.isEquals(other: Uri?): Boolean = isEquals(this, other)

private fun Uri.withoutQuery(): Uri = buildUpon().clearQuery().fragment(null).build()

/**
 * The [DownloadState] of an ExoPlayer download; a restarting download counts as downloading.
 */
internal fun getState(download: Download): Int = when (download.state) {
    Download.STATE_QUEUED -> DownloadState.QUEUED
    Download.STATE_STOPPED -> DownloadState.STOPPED
    Download.STATE_COMPLETED -> DownloadState.COMPLETED
    Download.STATE_FAILED -> DownloadState.FAILED
    Download.STATE_REMOVING -> DownloadState.REMOVING
    else -> DownloadState.DOWNLOADING
}

/**
 * The [StopReason] shown for a download: a download that lost the network, or that waits for an
 * allowed network while there is none, is stopped for having no network.
 */
internal fun getStopReason(stopReason: Int, failedReason: Int, connectType: Int?): Int = when {
    failedReason == FailureReason.CONNECTION_LOST -> StopReason.NO_NETWORK
    stopReason == StopReason.LIMITED_CONNECTION && connectType == ConnectManager.NONE -> StopReason.NO_NETWORK
    else -> stopReason
}

/**
 * Whether the host of [uri] can be looked up.
 */
internal fun isInternetAvailable(uri: Uri): Boolean = try {
    InetAddress.getByName(uri.host)
    true
} catch (e: UnknownHostException) {
    false
}

/**
 * A download that has not been made (it failed to start), for telling the listeners why.
 */
internal fun getDownloadInfo(
    content: DownloadableContent,
    state: Int,
    failureReason: Int = FailureReason.UMA_ERROR,
): DownloadInfo {
    val now = System.currentTimeMillis()
    return DownloadInfo(
        uri = when (content) {
            is DownloadableDrmContent -> content.uri
            is Content -> content.uri
            is OtherDownloadableContent -> content.uri
            else -> Uri.EMPTY
        },
        id = content.id,
        title = when (content) {
            is DownloadableDrmContent -> content.title
            is Content -> content.title
            is OtherDownloadableContent -> content.title
            else -> null
        }.orEmpty(),
        type = ServiceType.VIDEO,
        startTime = now,
        queueIndex = 0,
        byteDownloaded = 0L,
        qualityType = Int.MAX_VALUE,
        lastUpdateTime = now,
        state = state,
        percent = 0f,
        stopReason = StopReason.NONE,
        failureReason = failureReason,
    )
}

/**
 * Only DRM content, directly or through the UMA API, can be downloaded.
 */
internal fun getDownloadInfoForOnlyDrmAndUmaError(content: DownloadableContent): DownloadInfo =
    getDownloadInfo(content, Download.STATE_FAILED, FailureReason.ONLY_DRM_AND_UMA)

/**
 * Whether the device can decrypt [content] for offline playback: downloads are Widevine only.
 */
internal fun isContentSupported(content: DownloadableDrmContent): Boolean =
    content.encryptType == ContentEncryptType.WIDEVINE && MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID)
