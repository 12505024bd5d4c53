/*
 * Callbacks for download-start failures, each given the DRM content that failed.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

interface StartDownloadListener {

    fun onUnexpectedError(downloadableContent: DownloadableDrmContent)

    fun onIncorrectDownloadType(downloadableContent: DownloadableDrmContent)

    fun onLicenseLoadError(downloadableDrmContent: DownloadableDrmContent)

}
