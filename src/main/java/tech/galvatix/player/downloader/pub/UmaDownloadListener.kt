/*
 * Callbacks for download changes and fetched quality sizes; both have empty default bodies, so
 * implementers override only the events they need.
 */
package tech.galvatix.player.downloader.pub

import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.pub.model.QualitySize

interface UmaDownloadListener {
    fun onDownloadChange(download: DownloadInfo) {}
    fun onDownloadSizeFetched(content: DownloadableContent, qualitySizes: List<QualitySize>?) {}
}
