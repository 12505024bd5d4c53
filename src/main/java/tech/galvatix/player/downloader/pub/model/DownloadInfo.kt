/*
 * Parcelable record of one download's identity, queue position, progress and outcome.
 * lastUpdateTime, state and percent are vars so a holder can update progress in place, and
 * subclasses may override any open property.
 */
package tech.galvatix.player.downloader.pub.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.galvatix.player.downloader.video.isEquals

@Parcelize
open class DownloadInfo(
    open val uri: Uri,
    open val id: String,
    open val title: String,
    open val type: @ServiceType Int,
    open val startTime: Long,
    open val queueIndex: Int,
    open val queueId: String? = null,
    open val licenseFoulDate: Long? = null,
    open val data: ByteArray? = null,
    open val byteDownloaded: Long,
    open val qualityType: Int,
    open var lastUpdateTime: Long,
    open var state: Int,
    open var percent: Float,
    val stopReason: Int,
    val failureReason: @FailureReason Int,
) : Parcelable {

    /**
     * Matches on id plus uri compared through isEquals, so title, progress and state do not affect
     * the result.
     */
    fun isSame(downloadInfo: DownloadInfo): Boolean =
        id == downloadInfo.id && uri.isEquals(downloadInfo.uri)

}
