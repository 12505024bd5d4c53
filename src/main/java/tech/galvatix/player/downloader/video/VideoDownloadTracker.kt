/*
 * Keeps an in-memory map of the ExoPlayer download index, keyed by request id, and turns each
 * state change into a DownloadInfo event for the registered UmaDownloadListeners. Construction
 * registers with the DownloadManager and the ConnectManager and then reads every stored download,
 * so the map is filled before any query runs. toggleDownload is the entry for starting work: it
 * refreshes an expired DRM license, re-adds an existing request, or resolves UMA content to a DRM
 * item and hands it to StartDownloadHelper. Failures return through the StartDownloadListener
 * callbacks as failed DownloadInfo events. A main-looper Handler posts a one-second progress tick
 * while downloads run, and network changes stop or resume downloads depending on allowWan.
 */
package tech.galvatix.player.downloader.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.ArrayMap
import androidx.core.os.postDelayed
import com.google.android.exoplayer2.database.DatabaseIOException
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CopyOnWriteArraySet
import tech.galvatix.player.common.data.ConnectManager
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.UmaDownloadRequest
import tech.galvatix.player.downloader.model.QueueInfo
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.pub.model.QualitySize
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.downloader.video.service.VideoDownloadService
import tech.galvatix.player.downloader.video.startdownloadhelper.DownloadParams
import tech.galvatix.player.downloader.video.startdownloadhelper.GetSizeHelper
import tech.galvatix.player.downloader.video.startdownloadhelper.LicenseDownloadHelper
import tech.galvatix.player.downloader.video.startdownloadhelper.StartDownloadHelper
import tech.galvatix.player.downloader.video.startdownloadhelper.StartDownloadListener
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent
import tech.galvatix.player.pub.provider.model.DrmContent
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.model.UmaContentList

class VideoDownloadTracker internal constructor(
    private val gson: Gson,
    private val context: Context,
    downloadFolder: File,
    private val connectManager: ConnectManager,
    private val downloadManager: DownloadManager,
    private val umaInteractor: UmaInteractorInput,
    private val dataSourceFactory: DataSource.Factory,
    private val videoDownloadMapper: VideoDownloadMapper,
    private val licenseDownloadHelper: LicenseDownloadHelper
) : ConnectManager.WifiChangeListener, StartDownloadListener {

    /**
     * Last known progress per request id, written on load and on every change with at least 1
     * percent done; getProgress falls back to it when a later Download reports zero percent.
     */
    private val progressByDownloadId: MutableMap<String, DownloadProgress> = ArrayMap()

    /**
     * Only the progress tick posts to this handler, so each removeCallbacksAndMessages(null) call
     * on it cancels any pending tick.
     */
    private val handler: Handler = Handler(context.mainLooper)
    /**
     * A copy-on-write set lets the notify loops iterate while a listener adds or removes itself
     * inside a callback; adding the same listener twice keeps one entry.
     */
    private val listeners: MutableSet<UmaDownloadListener> = CopyOnWriteArraySet()
    /**
     * When false, addDownload gives new requests stop reason 3 unless the device is on Wi-Fi or
     * Ethernet, and leaving those networks stops downloading and queued items with that reason.
     */
    var allowWan: Boolean = false

    /**
     * Registered in init, and also called directly by toggleDownload after a license refresh so
     * listeners see the new entry.
     */
    private val downloadManagerListener: DownloadManager.Listener = object : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            // Removing downloads are neither stored nor reported; onDownloadRemoved drops them
            // from the map.
            if (download.state == Download.STATE_REMOVING) return
            downloads[download.request.id] = download
            // toInt truncates, so any value below 1, e.g. 0.7 percent, takes this branch and may
            // get the remembered progress from getProgress; otherwise the fresh values are stored
            // for later fallbacks.
            val downloadInfo = if (download.percentDownloaded.toInt() == 0) {
                val downloadProgress: DownloadProgress = getProgress(download)

                videoDownloadMapper.getDownloadInfo(
                    download,
                    connectManager.getConnectType(),
                    downloadProgress.percentDownloaded,
                    downloadProgress.bytesDownloaded
                )
            } else {
                val info: DownloadInfo = videoDownloadMapper.getDownloadInfo(download, connectManager.getConnectType())
                updateProgress(download)
                info
            }
            // A queued item with no stop reason is not reported while nothing is downloading, and
            // the tick is not restarted for it.
            if (downloadInfo.state == Download.STATE_QUEUED &&
                downloadInfo.stopReason == Download.STOP_REASON_NONE &&
                !hasActiveDownloads()
            ) {
                return
            }
            notifyListeners(downloadInfo)
            // Each reported change restarts the one-second tick from zero.
            runUpdateActiveDownloadsTask()
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            downloads.remove(download.request.id)
        }
    }

    /**
     * Every entry is stored under its request id. Init runs after this initializer because Kotlin
     * initializes in declaration order, so the map exists when loadDownloads fills it.
     */
    val downloads: ArrayMap<String, Download> = ArrayMap()

    init {
        downloadManager.addListener(downloadManagerListener)
        connectManager.addListener(this)
        // Fills the map and the progress cache from the persisted index.
        loadDownloads()
    }

    /**
     * Only a failed download counts as absent; queued, stopped or running ones count as
     * downloaded.
     */
    fun isDownloaded(content: DownloadableDrmContent): Boolean {
        val download = findDownload(content.uri)
        return download != null && download.state != Download.STATE_FAILED
    }

    /**
     * Looks up by the uri string as key, so it finds an entry only when a request id equals that
     * string.
     */
    fun getDownloadInfo(uri: Uri): DownloadInfo? = downloads[uri.toString()]?.let {
        videoDownloadMapper.getDownloadInfo(it, connectManager.getConnectType())
    }

    /**
     * Same result as downloads[id], since every entry sits under its request id, but found by a
     * linear scan.
     */
    fun getDownloadInfo(id: String): DownloadInfo? = downloads.values.firstOrNull { it.request.id == id }?.let {
        videoDownloadMapper.getDownloadInfo(it, connectManager.getConnectType())
    }

    /**
     * Uses the same failed-state rule as isDownloaded before returning the stored request.
     */
    fun getDownloadRequest(uri: Uri): DownloadRequest? {
        val download = findDownload(uri)
        return if (download != null && download.state != Download.STATE_FAILED) download.request else null
    }

    fun getDownload(umaInputContent: UmaInputContent): Download? = downloads.values.firstOrNull {
        it.request.id == umaInputContent.id
    }

    val allDownloadsInfo: List<DownloadInfo>
        get() {
            // The connect type is read once and shared by every mapped entry.
            val connectType: Int = connectManager.getConnectType()
            return downloads.values.map { videoDownloadMapper.getDownloadInfo(it, connectType) }
        }

    /**
     * Completed items are skipped; queue index 0 means addDownload holds the request back only for
     * the network rule or another active download.
     */
    fun resume(id: String) {
        downloads.values.firstOrNull { it.request.id == id && it.state != Download.STATE_COMPLETED }?.let {
            addDownload(it.request, 0)
        }
    }

    /**
     * Only a download in progress is stopped, with stop reason 2; a queued or already stopped one
     * returns false untouched.
     */
    fun stop(id: String): Boolean {
        val isDownloading = downloads.values.firstOrNull { it.state == Download.STATE_DOWNLOADING && it.request.id == id } != null
        if (isDownloading) stopDownload(context, id, 2)
        return isDownloading
    }

    fun isDownloaded(content: UmaInputContent): Boolean {
        val download = downloads.values.firstOrNull { it.request.id == content.id }
        return download != null && download.state != Download.STATE_FAILED
    }

    fun delete(content: UmaInputContent) = delete(content.id)
    /**
     * Keyed by the uri string, like the uri overload of getDownloadInfo.
     */
    fun delete(content: DownloadableDrmContent) = downloads[content.uri.toString()]?.request?.let {
        deleteDownload(context, it.id)
    }

    fun delete(id: String) = downloads.values.firstOrNull { it.request.id == id }?.request?.let {
        deleteDownload(context, it.id)
    }

    fun deleteDownloads() = deleteDownloads(context)
    fun addListener(listener: UmaDownloadListener) {
        listeners.add(listener)
        // Cancelling and restarting the tick means the new listener receives progress for running
        // downloads within a second.
        handler.removeCallbacksAndMessages(null)
        runUpdateActiveDownloadsTask()
    }

    fun removeListener(listener: UmaDownloadListener) {
        listeners.remove(listener)
        // With no listeners left the pending tick is cancelled; the tick also stops re-posting
        // itself in that case.
        if (listeners.isEmpty()) handler.removeCallbacksAndMessages(null)
    }

    /**
     * A completed download answers from its stored byte count, tagged with qualityType or
     * Int.MAX_VALUE when that is null; e.g. 5000 bytes and no quality give one
     * QualitySize(Int.MAX_VALUE, 5000). Otherwise UMA content is resolved first, DRM content is
     * measured by GetSizeHelper, and other content gets a null size list.
     */
    fun requestByteSize(content: DownloadableContent, qualityType: Int?) {
        val downloadInfo = getDownloadInfo(content.id)
        if (downloadInfo != null && downloadInfo.state == Download.STATE_COMPLETED) {
            val size = downloadInfo.byteDownloaded
            val foundMaxQuality = qualityType ?: Int.MAX_VALUE
            val qualitySizes = size?.let { mutableListOf(QualitySize(foundMaxQuality, it.toLong())) }
            listeners.forEach { it.onDownloadSizeFetched(content, qualitySizes) }
        } else if (content is UmaInputContent) {
            // The config is set on the shared interactor right before each load, so the load uses
            // this content's config or the default.
            val config = content.providerConfig ?: ProviderConfig.default()
            umaInteractor.setProviderConfig(config)
            UmaDownloadProvider(umaInteractor).load(
                content,
                { contents, _ -> onSuccessUmaContentsFetchedForGetSize(content, contents, qualityType) },
                { error: UserError? ->
                    Utils.print("Ошибка получения ума контента " + error?.getTitle(context))
                    // A failed UMA load is reported to listeners as a null size list.
                    notifySizeFetched(content)
                }
            )
        } else if (content is DownloadableDrmContent) requestDrmByteSize(content, qualityType)
        else notifySizeFetched(content)
    }

    /**
     * Nothing happens for an unknown id, a null mapper result or an index that is not a
     * DefaultDownloadIndex; otherwise the record is written and the whole index is read back into
     * the map. A failed write throws DatabaseIOException to the caller.
     */
    @Throws(DatabaseIOException::class)
    fun updateDownloadData(id: String, data: ByteArray?) {
        downloads.values.firstOrNull { it.request.id == id }?.let {
            val download = videoDownloadMapper.getUpdatedDownload(it, data)
            if (download != null) {
                (downloadManager.downloadIndex as? DefaultDownloadIndex)?.let { index ->
                    index.putDownload(download)
                    loadDownloads()
                }
            }
        }
    }

    private fun notifyDrmError(content: DownloadableDrmContent, stopReason: Int) {
        notifyListeners(getDownloadInfo(content, Download.STATE_FAILED, stopReason))
    }

    /**
     * Listeners are called on the caller's thread, which is the handler's main thread for ticks.
     */
    private fun notifyListeners(info: DownloadInfo) = listeners.forEach { it.onDownloadChange(info) }
    private fun notifySizeFetched(content: DownloadableContent) = listeners.forEach {
        it.onDownloadSizeFetched(
            content,
            null
        )
    }

    private fun notifyOnlyDrmAndUmaError(content: DownloadableContent) {
        notifyListeners(getDownloadInfoForOnlyDrmAndUmaError(content))
    }

    private fun onSuccessUmaContentsFetchedForGetSize(
        content: UmaInputContent,
        contents: UmaContentList, qualityType: Int?
    ) {
        // Only the first polled item is checked; if it is not DrmContent the size is reported as
        // null, unlike startDownload, which scans the whole list.
        when (val umaContent = contents.poll()) {
            is DrmContent -> requestDrmByteSize(umaContent, qualityType)
            else -> notifySizeFetched(content)
        }
    }

    private fun updateProgress(download: Download) {
        val progress: DownloadProgress = DownloadProgress()
        progress.bytesDownloaded = download.bytesDownloaded
        progress.percentDownloaded = download.percentDownloaded
        progressByDownloadId[download.request.id] = progress
    }

    /**
     * Picks the progress to report when percent may be zero. Zero with a stored 100 percent and a
     * state other than completed keeps the zeros, as the download is starting again; zero with any
     * other stored entry, e.g. 42 percent, reports the stored values instead of dropping to 0; any
     * other case uses the download's own values.
     */
    private fun getProgress(download: Download): DownloadProgress {
        val progressFromDownloadProgress = progressByDownloadId[download.request.id]
        val percentDownloaded: Float
        val bytesDownloaded: Long

        if (download.percentDownloaded == 0f && progressFromDownloadProgress?.percentDownloaded == 100f && download.state != Download.STATE_COMPLETED) {
            percentDownloaded = download.percentDownloaded
            bytesDownloaded = download.bytesDownloaded
        } else if (download.percentDownloaded == 0f && progressFromDownloadProgress != null) {
            percentDownloaded = progressFromDownloadProgress.percentDownloaded
            bytesDownloaded = progressFromDownloadProgress.bytesDownloaded
        } else {
            percentDownloaded = download.percentDownloaded
            bytesDownloaded = download.bytesDownloaded
        }

        return DownloadProgress().apply {
            this.percentDownloaded = percentDownloaded
            this.bytesDownloaded = bytesDownloaded
        }
    }

    /**
     * Maps every download through the mapper just to test for the downloading state.
     */
    private fun hasActiveDownloads(): Boolean = allDownloadsInfo.any { it.state == Download.STATE_DOWNLOADING }

    // Re-posts itself every second while there are active downloads and listeners
    private fun runUpdateActiveDownloadsTask() {
        // Clearing first keeps at most one tick scheduled, however often this is called.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(1000L) {
            val activeDownloads = downloads.values.filter { it.state == Download.STATE_DOWNLOADING }
            // Uses the mapper overload without a connect type, unlike the change callback.
            activeDownloads.map { videoDownloadMapper.getDownloadInfo(it) }.forEach { notifyListeners(it) }
            if (activeDownloads.isNotEmpty() && listeners.isNotEmpty()) runUpdateActiveDownloadsTask()
        }
    }

    /**
     * Checks run in order: completed DRM with expired license refreshes the license; completed UMA
     * with expired license downloads again; any other completed item is left alone; an existing
     * stopped or failed one is re-added; an unknown one is started fresh.
     */
    fun toggleDownload(
        content: DownloadableContent,
        downloadRequest: UmaDownloadRequest,
        queueIndex: Int
    ) {
        VideoDownloadService.userNotification = downloadRequest.notification
        val isUma = content is UmaInputContent
        val download: Download? = when (content) {
            is UmaInputContent -> downloads[content.id]
            is DownloadableDrmContent -> downloads.values.firstOrNull {
                it.request.id == content.id || isEquals(it.request.uri, content.uri)
            }
            else -> null
        }
        // A null expiry date counts as expired, as does any date at or before the current time in
        // milliseconds.
        val licenseExpirationDate =
            download?.request?.id?.let { getDownloadInfo(it) }?.licenseFoulDate
        val isLicenseValid: Boolean = licenseExpirationDate != null && licenseExpirationDate > System.currentTimeMillis()
        if (download != null && download.state == Download.STATE_COMPLETED && content is DownloadableDrmContent && !isLicenseValid) { //обновление лицензии
            // The request data holds DownloadData as JSON in the default charset; only its license
            // and expiry fields are replaced.
            val oldDownloadData = gson.fromJson(
                String(download.request.data, Charset.defaultCharset()),
                DownloadData::class.java
            )
            // The license is fetched inline on the calling thread.
            val license = licenseDownloadHelper.getLicense(content)
            if (license == null) onLicenseLoadError(content)
            else {
                val newDownloadData = oldDownloadData.copy(
                    license = license.license,
                    licenseFoulDate = license.licenseFoulDate
                )
                // The updated record goes into the index when it is a DefaultDownloadIndex, but
                // the map and listeners are updated in every case.
                val newDownload = videoDownloadMapper.getDownloadWithNewDownloadData(download, newDownloadData)
                (downloadManager.downloadIndex as? DefaultDownloadIndex)?.putDownload(newDownload)
                downloads[download.request.id] = newDownload
                downloadManagerListener.onDownloadChanged(downloadManager, newDownload, null)
            }
        } else if (download != null && download.state == Download.STATE_COMPLETED && isUma && !isLicenseValid) { //смена на одно из дрм
            startDownload(downloadRequest, queueIndex, content)
        } else if (download != null && download.state == Download.STATE_COMPLETED) {
            return //уже скачанное - ничего не делаем
        } else if (download != null) { //stop или failed
            // Re-adding reuses the stored request, so its data and id stay unchanged.
            addDownload(download.request, queueIndex)
        } else startDownload(downloadRequest, queueIndex, content)
    }

    private fun startDownload(
        request: UmaDownloadRequest,
        queueIndex: Int,
        content: DownloadableContent
    ) {
        when (content) {
            is UmaInputContent -> {
                val config = content.providerConfig ?: ProviderConfig.default()
                umaInteractor.setProviderConfig(config)
                UmaDownloadProvider(umaInteractor).load(
                    content,
                    { contents: UmaContentList, thumbUrl: String? ->
                        var umaContent: Content? = null
                        var drmContent: DrmContent? = null
                        // Polls until the first DrmContent; null items are skipped. With no DRM
                        // item, umaContent ends as the last item polled and the error names that
                        // item.
                        while (contents.size > 0) {
                            val item: Content = contents.poll() ?: continue
                            umaContent = item
                            if (item is DrmContent) {
                                drmContent = item
                                break
                            }
                        }
                        if (drmContent != null) {
                            request.thumbUrl = thumbUrl
                            // Goes back through toggleDownload with the DRM item, which then
                            // matches an existing download by id or uri before starting anything.
                            toggleDownload(drmContent, request, queueIndex)
                        } else if (umaContent != null) notifyOnlyDrmAndUmaError(umaContent)
                        else {
                            UmaErrorType(0, 1).toUserError()
                            onUmaProviderError(content)
                        }
                    },
                    {
                        onUmaProviderError(content)
                    }
                )
            }
            is DownloadableDrmContent -> {
                // When no license is found, onLicenseLoadError reports stop reason 6 and
                // StartDownloadHelper is still started, with a null licenseInfo.
                if (isContentSupported(content)) {
                    val licenseInfo = licenseDownloadHelper.getLicense(content)
                    if (licenseInfo == null) onLicenseLoadError(content)
                    StartDownloadHelper(context, dataSourceFactory, this, gson).load(
                        DownloadParams.Builder()
                            .videoDownloadableContent(content)
                            .qualityType(request.qualityType)
                            .queueInfo(QueueInfo(request.queueId, queueIndex))
                            .thumbUrl(request.thumbUrl)
                            .data(request.data)
                            .addDownload(::addDownload)
                            .licenseInfo(licenseInfo)
                            .build()
                    )
                } else notifyListeners(
                    getDownloadInfo(
                        content,
                        Download.STATE_FAILED,
                        7
                    )
                )
            }
            else -> notifyOnlyDrmAndUmaError(content)
        }
    }

    private fun onUmaProviderError(content: UmaInputContent) {
        notifyListeners(
            getDownloadInfo(
                content,
                Download.STATE_FAILED
            )
        )
    }

    /**
     * Each StartDownloadListener callback reports the content as failed with its own stop reason.
     */
    override fun onLicenseLoadError(downloadableDrmContent: DownloadableDrmContent) {
        notifyDrmError(downloadableDrmContent, 6)
    }

    override fun onIncorrectDownloadType(downloadableContent: DownloadableDrmContent) {
        notifyDrmError(downloadableContent, 8)
    }

    override fun onUnexpectedError(downloadableContent: DownloadableDrmContent) {
        notifyDrmError(downloadableContent, 1)
    }

    /**
     * Chooses the stop reason for the new request. On mobile data with allowWan false it is 3; on
     * Wi-Fi with queueIndex 2, or while another download runs, it is 1; on Wi-Fi with index 0 and
     * nothing running it is null, so the request can start.
     */
    private fun addDownload(request: DownloadRequest, queueIndex: Int) {
        val nullableReason = if (!allowWan && !connectManager.isWifiOrEthernet()) {
            3
        } else {
            val isQueued = queueIndex > 0
            val hasActive = downloads.values.firstOrNull { it.state == Download.STATE_DOWNLOADING } != null
            if (isQueued || hasActive) 1 else null
        }
        addDownload(context, request, nullableReason)
    }

    private fun loadDownloads() {
        try {
            // use closes the cursor; on IOException the error is logged and the map keeps whatever
            // was read before it.
            downloadManager.downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.download
                    downloads[download.request.id] = download
                    updateProgress(download)
                }
            }
        } catch (e: IOException) {
            Utils.printError(e, "Failed to query downloads")
        }
    }

    /**
     * The parameter is ignored and the manager asked again. Off Wi-Fi, running and queued
     * downloads stop with reason 3 unless allowWan; on Wi-Fi only items stopped with reason 3
     * resume, so ones stopped by stop with reason 2 stay stopped.
     */
    override fun onNetworkConnectChanged(isWifiOrEthernet: Boolean) {
        if (!connectManager.isWifiOrEthernet()) {
            if (!allowWan) downloads.values
                .filter { it.state == Download.STATE_DOWNLOADING || it.state == Download.STATE_QUEUED }
                .forEach { stopDownload(context, it.request.id, 3) }
        } else {
            downloads.values.filter {
                it.state == Download.STATE_STOPPED && it.stopReason == 3
            }.forEach { addDownload(context, it.request) }
        }
    }

    /**
     * Returns the first entry whose request uri matches by isEquals.
     */
    private fun findDownload(uri: Uri) = downloads.values.firstOrNull { isEquals(it.request.uri, uri) }

    private
    /**
     * GetSizeHelper reports back through contentSizeListener rather than through this tracker
     * directly.
     */
    fun requestDrmByteSize(content: DownloadableDrmContent, qualityType: Int?) {
        val params = DownloadParams.Builder()
            .videoDownloadableContent(content)
            .qualityType(qualityType)
            .listener(contentSizeListener)
            .build()
        GetSizeHelper(context, dataSourceFactory).requestByteSize(params)
    }

    /**
     * Created on first use and shared by all size requests; it forwards each result to every
     * registered listener.
     */
    private val contentSizeListener: UmaDownloadListener by lazy {
        object : UmaDownloadListener {
            override fun onDownloadSizeFetched(
                content: DownloadableContent,
                qualitySizes: List<QualitySize>?
            ) {
                listeners.forEach { it.onDownloadSizeFetched(content, qualitySizes) }
            }
        }
    }
}
