package tech.galvatix.player.downloader

import tech.galvatix.player.downloader.di.DownloadComponent

/**
 * The download graph of the process, built by the first downloader. While there is none, the
 * player plays everything from the network.
 */
internal object DownloaderComponentHolder {
    @Volatile
    var downloadComponent: DownloadComponent? = null
}
