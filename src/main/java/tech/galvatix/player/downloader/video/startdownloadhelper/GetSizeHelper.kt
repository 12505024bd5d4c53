/*
 * Answers size queries by starting the BaseDownloadHelper flow with the given params and turning
 * its callbacks into onDownloadSizeFetched calls on the params' listener. With no qualityType, the
 * sizes of all fetched qualities are sent. With a qualityType, only the selected quality's size is
 * sent. Metadata load errors and manifests with zero periods report null instead of a list.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.pub.model.QualitySize
import tech.galvatix.player.pub.model.Quality

internal class GetSizeHelper(
    context: Context,
    dataSourceFactory: DataSource.Factory
) : BaseDownloadHelper(context, dataSourceFactory) {

    private val downloadableContent: DownloadableContent
        get() = downloadParams.videoDownloadableContent

    private val downloadListener: UmaDownloadListener
        get() = downloadParams.listener

    override fun onMetaLoadError() {
        downloadListener.onDownloadSizeFetched(downloadableContent, null)
    }

    override fun onZeroPeriodsFound() {
        downloadListener.onDownloadSizeFetched(downloadableContent, null)
    }

    override fun onQualitiesFetched(qualities: List<Quality>) {
        // When a qualityType is set, this hook stays silent and onQualitySelected reports instead.
        // A null downloadHelper also sends nothing.
        if (downloadParams.qualityType == null) {
            downloadHelper?.let { helper ->
                val sizes = qualities.map { quality ->
                    val fileSize = helper.getFileSize(quality)
                    QualitySize(quality.type, fileSize)
                }
                downloadListener.onDownloadSizeFetched(downloadableContent, sizes)
            }
        }
    }

    override fun onQualitySelected(quality: Quality) {
        downloadParams.qualityType?.let {
            val size: Long? = downloadHelper?.getFileSize(quality)
            val sizes = mutableListOf<QualitySize>()
            // A null size leaves the list empty, so the listener gets an empty list rather than
            // the null that the error hooks send.
            size?.let { QualitySize(quality.type, it) }?.let(sizes::add)
            downloadListener.onDownloadSizeFetched(downloadableContent, sizes)
        }
    }

    fun requestByteSize(downloadParams: DownloadParams) {
        super.start(downloadParams)
    }
}
