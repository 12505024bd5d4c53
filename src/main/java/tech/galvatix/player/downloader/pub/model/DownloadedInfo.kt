/*
 * Describes a completed download: it takes every DownloadInfo field except the four fixed in the
 * superclass call, and adds a path string.
 */
package tech.galvatix.player.downloader.pub.model

import android.net.Uri
import kotlinx.parcelize.Parcelize

/**
 * Parcelling covers only this constructor's parameters, so a state or percent changed after
 * construction comes back as 3 and 100 after a round trip.
 */
@Parcelize
class DownloadedInfo(
    override val uri: Uri,
    override val id: String,
    override val title: String,
    override val type: @ServiceType Int,
    override val startTime: Long,
    override val queueIndex: Int,
    override val queueId: String? = null,
    override val licenseFoulDate: Long? = null,
    override val data: ByteArray? = null,
    override val byteDownloaded: Long,
    override val qualityType: Int,
    override var lastUpdateTime: Long,
    val path: String
) : DownloadInfo(
    uri = uri,
    id = id,
    title = title,
    type = type,
    startTime = startTime,
    queueIndex = queueIndex,
    queueId = queueId,
    licenseFoulDate = licenseFoulDate,
    data = data,
    byteDownloaded = byteDownloaded,
    qualityType = qualityType,
    lastUpdateTime = lastUpdateTime,
    // a downloaded item is always completed, fully loaded and without stop or failure reason
    state = 3,
    percent = 100f,
    stopReason = 0,
    failureReason = 0
)
