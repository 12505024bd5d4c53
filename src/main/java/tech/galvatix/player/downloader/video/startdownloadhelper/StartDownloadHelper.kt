/*
 * Turns prepared download parameters into a queued offline download. load passes the parameters to
 * the inherited start flow, which calls back onQualitySelected when a quality is chosen or
 * onZeroPeriodsFound when there are no periods. Both paths build a DownloadRequest whose data is
 * the DownloadData serialized to JSON by Gson, queue it at the parameters' queue index, and then
 * call release.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.pub.model.Quality

internal class StartDownloadHelper(
    context: Context,
    dataSourceFactory: DataSource.Factory,
    startDownloadListener: StartDownloadListener,
    private val gson: Gson
) : BaseDownloadHelper(context, dataSourceFactory, startDownloadListener) {

    private val trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context)

    fun load(downloadParams: DownloadParams) {
        start(downloadParams)
    }

    /**
     * Clears each period's selections, then adds overrides for every renderer: video tracks only
     * when their bitrate equals quality.bitrate exactly, tracks of all other types always. For
     * example, with quality.bitrate 800000 and video formats at 400000 and 800000, only track 1 of
     * that group is overridden.
     */
    override fun onQualitySelected(quality: Quality) {
        (0 until (downloadHelper?.periodCount ?: 0)).forEach { periodIndex ->
            downloadHelper?.clearTrackSelections(periodIndex)
            (0 until (mappedTrackInfo?.rendererCount ?: 0)).forEach { rendererIndex ->
                val overrides = mutableListOf<DefaultTrackSelector.SelectionOverride>()
                val rendererType = mappedTrackInfo?.getRendererType(rendererIndex)
                // A renderer with no track groups gets no selection added for this period.
                val trackGroups = mappedTrackInfo?.getTrackGroups(rendererIndex) ?: return@forEach
                (0 until trackGroups.length).mapNotNull { trackGroups[it] }.forEachIndexed { i, trackGroup ->
                    val trackNeeding = quality.bitrate
                    val qualitySuits = (0 until trackGroup.length)
                        .mapNotNull { trackNumber ->
                            val currentBitrate = trackGroup.getFormat(trackNumber).bitrate
                            // i is the group's position in the list left after mapNotNull, and it
                            // is used as the override's group index.
                            val select = { DefaultTrackSelector.SelectionOverride(i, trackNumber) }
                            // video tracks are only selected when their bitrate matches the chosen quality
                            when (rendererType) {
                                C.TRACK_TYPE_VIDEO -> {
                                    if (currentBitrate == trackNeeding) select() else null
                                }
                                else -> select()
                            }
                        }
                    overrides += qualitySuits
                }
                downloadHelper?.addTrackSelectionForSingleRenderer(periodIndex, rendererIndex, trackSelectorParameters, overrides)
            }
        }
        // If the request cannot be built, nothing is queued, but release still runs.
        val builtRequest = buildDownloadRequest(quality)
        builtRequest?.let { enqueueDownload(it) }
        release()
    }

    override fun onQualitiesFetched(qualities: List<Quality>) {
        /*no op*/
    }

    override fun onMetaLoadError() {
        /*no op*/
    }

    /**
     * addDownload is resolved with downloadParams as the receiver, using the queue index stored in
     * the parameters.
     */
    fun enqueueDownload(downloadRequest: DownloadRequest) {
        val queueIndex = downloadParams.queueInfo.queueIndex
        downloadParams.run { addDownload(downloadRequest, queueIndex) }
    }

    /**
     * With a null quality, the request carries no quality code and no track overrides are added
     * before it is queued.
     */
    override fun onZeroPeriodsFound() {
        Utils.print("No periods found. Downloading entire stream.")
        val builtRequest = buildDownloadRequest(null)
        builtRequest?.let { enqueueDownload(it) }
        release()
    }

    /**
     * Returns null when downloadHelper is null. Otherwise the content id becomes the request id,
     * and the JSON form of the license, thumbnail, headers, encryption, analytics and quality
     * fields becomes the request's byte data.
     */
    fun buildDownloadRequest(quality: Quality?): DownloadRequest? {
        val id = downloadParams.videoDownloadableContent.id
        val queueId = downloadParams.queueInfo.queueId
        val queueIndex = downloadParams.queueInfo.queueIndex
        val gpDrmLicenseUrl = downloadParams.licenseInfo?.license
        val saveThumbUrl = downloadParams.thumbUrl
        val originTitle = downloadParams.videoDownloadableContent.title
        val encryptType = downloadParams.videoDownloadableContent.encryptType
        val widevineLicense = downloadParams.videoDownloadableContent.drmLicenseUrl
        val headers = downloadParams.videoDownloadableContent.requestHeaders
        val period = downloadParams.licenseInfo?.licenseFoulDate
        val analyticData = downloadParams.data
        val availableQualityCode = quality?.type
        val downloadData = DownloadData(
            originTitle,
            queueIndex,
            queueId,
            gpDrmLicenseUrl,
            saveThumbUrl,
            widevineLicense,
            period,
            headers,
            encryptType,
            analyticData,
            availableQualityCode
        ).let { gson.toJson(it) }
        val data = downloadData.toByteArray()

        return downloadHelper?.getDownloadRequest(id, data)
    }
}
