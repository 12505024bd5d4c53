/*
 * Front end of the download feature: every public call forwards to one video download tracker,
 * most of them by content id. The constructor works in a fixed order. It first makes sure the
 * process-wide download graph exists, then injects this object's fields from it, pushes the WAN
 * setting into the tracker, and finally registers the connectivity receivers. Later downloaders
 * reuse that graph, so only the first downloader's folder shapes it.
 */
package tech.galvatix.player.downloader

import android.content.Context
import java.io.File
import javax.inject.Inject
import tech.galvatix.player.common.data.ConnectManager
import tech.galvatix.player.downloader.di.DownloadComponent
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.downloader.pub.UmaDownloader
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.video.VideoDownloadTracker
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent
import tech.galvatix.player.pub.provider.model.UmaInputContent

/**
 * The downloader: builds the process's download graph on first use (into [downloadFolder]) and
 * hands every request to the video download tracker. Downloads follow the network: without Wi-Fi
 * or Ethernet they wait unless [allowWan].
 */
internal class UmaDownloaderImpl(
    context: Context,
    downloadFolder: File,
    allowWan: Boolean,
) : UmaDownloader {

    /**
     * The initializer runs before init, and inject then replaces this value with the download
     * graph's String binding, so the constructor's folder holds only until injection.
     */
    @set:Inject
    var downloadFilePath: String = downloadFolder.absolutePath

    @set:Inject
    lateinit var connectManager: ConnectManager

    @set:Inject
    lateinit var videoDownloadTracker: VideoDownloadTracker

    /**
     * Double-checked locking: the volatile read skips the lock once the graph exists, and the
     * second read inside the lock stops two racing threads from each building a graph.
     */
    init {
        val component = DownloaderComponentHolder.downloadComponent
            ?: synchronized(DownloaderComponentHolder) {
                DownloaderComponentHolder.downloadComponent
                    ?: DownloadComponent.init(context.applicationContext, downloadFolder)
                        .also { DownloaderComponentHolder.downloadComponent = it }
            }
        // Must run before the two lines below, which use lateinit fields that stay unset until
        // injection.
        component.inject(this)
        // The constructor's value overwrites whatever the tracker held before.
        videoDownloadTracker.allowWan = allowWan
        connectManager.registerReceivers()
    }

    override val downloads: List<DownloadInfo>
        get() = videoDownloadTracker.allDownloadsInfo

    override val downloadsPath: String
        get() = downloadFilePath

    override var allowWan: Boolean
        get() = videoDownloadTracker.allowWan
        set(value) {
            videoDownloadTracker.allowWan = value
        }

    override fun download(umaDownloadRequest: UmaDownloadRequest) {
        // Each content goes to the tracker with its place in the request, 0 for the first; an
        // empty list does nothing.
        umaDownloadRequest.contents.forEachIndexed { queueIndex, content ->
            videoDownloadTracker.toggleDownload(content, umaDownloadRequest, queueIndex)
        }
    }

    override fun getDownload(content: DownloadableContent): DownloadInfo? = getDownload(content.id)

    override fun getDownload(id: String): DownloadInfo? = videoDownloadTracker.getDownloadInfo(id)

    override fun delete(content: DownloadableContent) = delete(content.id)

    override fun delete(id: String) {
        videoDownloadTracker.delete(id)
    }

    override fun deleteDownloads() {
        videoDownloadTracker.deleteDownloads()
    }

    override fun stop(content: DownloadableContent) = stop(content.id)

    override fun stop(id: String) {
        videoDownloadTracker.stop(id)
    }

    override fun resume(content: DownloadableContent) = resume(content.id)

    override fun resume(id: String) = videoDownloadTracker.resume(id)

    override fun requestByteSize(content: DownloadableContent, qualityType: Int?) =
        videoDownloadTracker.requestByteSize(content, qualityType)

    override fun addCallback(listenerUma: UmaDownloadListener) = videoDownloadTracker.addListener(listenerUma)

    override fun removeCallback(listenerUma: UmaDownloadListener) = videoDownloadTracker.removeListener(listenerUma)

    override fun updateDownloadData(id: String, data: ByteArray?) = videoDownloadTracker.updateDownloadData(id, data)

    /**
     * Only these two types are looked up, each through its own overload; any other
     * DownloadableContent counts as not downloaded.
     */
    override fun isDownloaded(content: DownloadableContent): Boolean = when (content) {
        is UmaInputContent -> videoDownloadTracker.isDownloaded(content)
        is DownloadableDrmContent -> videoDownloadTracker.isDownloaded(content)
        else -> false
    }
}
