package tech.galvatix.player.downloader

import tech.galvatix.player.downloader.pub.model.DownloadableContent

/**
 * What to download: [contents] in one queue, the first started at once and the rest waiting.
 *
 * @property qualityType the quality to download, the nearest one when the content lacks it; null for
 * the whole stream
 * @property queueId id of the queue, shown in the notification's queue progress
 * @property thumbUrl picture of the notification
 * @property data the host's own data, kept with the download
 * @property notification whether the download shows its progress notification
 */
class UmaDownloadRequest @JvmOverloads constructor(
    val contents: List<DownloadableContent>,
    val qualityType: Int? = null,
    val queueId: String? = null,
    var thumbUrl: String? = null,
    val data: ByteArray? = null,
    val notification: Boolean = true,
)
