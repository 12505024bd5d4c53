/*
 * Resolves content for an id from one of three sources, checked in order: cached contents, a
 * finished download, or a remote fetch through the interactor. The remote path is asynchronous.
 * The interactor answers through onDataFetched, which fills the visitor and appearance and
 * requests track info. onTrackInfoFetched then notifies the stored callback and, for live content,
 * starts a periodic streams job. Streams that arrive are held until the player asks whether an
 * ExoPlayer error was handled, and are applied at that point.
 */
package tech.galvatix.player.uma

import android.net.Uri

import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson

import java.nio.charset.Charset

import javax.inject.Inject

import tech.galvatix.player.cache.di.CacheModule
import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.video.VideoDownloadTracker
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.pub.component.advert.Advert
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.Provider.ProviderLoadDataCallback
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.domain.interactor.StreamsProviderCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.interactor.impl.StreamsCallbackImpl
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.option.success.UmaStat
import tech.galvatix.player.uma.domain.model.track.TrackInfo
import tech.galvatix.player.uma.model.Stream
import tech.galvatix.player.uma.model.UmaAdditionalContentParams
import tech.galvatix.player.uma.model.UmaAppearance
import tech.galvatix.player.uma.model.UmaContentList
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

internal class UmaProvider(
    private val componentEventManager: ComponentEventManager,
    private val umaInteractor: UmaInteractorInput,
    private val visitor: UmaPlayerVisitorInput,
    private val gson: Gson
) : Provider, UmaInteractorOutput, StreamsProviderCallback, ExoPlayerErrorCallback {
    override var stats: List<Stat>? = null
    override var adverts: List<Advert>? = null
    override val appearance = UmaAppearance()
    /**
     * Cleared at each load. onLockFetched sets it while still reporting success, so consumers must
     * check it after onProviderDataFetched.
     */
    var error: UserError? = null

    var umaParams: UmaAdditionalContentParams? = null
    private var callback: ProviderLoadDataCallback? = null

    /**
     * Filled in init only when DownloaderComponentHolder has a component; otherwise it stays null
     * and load skips the download branch.
     */
    @set:Inject
    var downloadTracker: VideoDownloadTracker? = null
    private var stream: Stream? = null
    private lateinit var optionId: String

    /**
     * Built on first use, which only happens when a live content starts the streams job.
     */
    private val streamsCallback: StreamsCallbackImpl by lazy { StreamsCallbackImpl(this) }

    init {
        // Registers as the interactor's output before any load, so its asynchronous answers come
        // back to this instance.
        umaInteractor.setOutput(this)
        DownloaderComponentHolder.downloadComponent?.inject(this)
    }

    private var contentList: UmaContentList? = null

    /**
     * Only the first entry counts as the current content; null when nothing is loaded or the list
     * is empty.
     */
    override val content: Content?
        get() = contentList?.firstOrNull()

    fun getContents(): List<Content> = contentList?.list.orEmpty()

    override fun load(
        inputContent: InputContent,
        config: ProviderConfig,
        callback: ProviderLoadDataCallback
    ) {
        if (inputContent !is UmaInputContent) {
            throw IllegalArgumentException("inputContent must implement UmaInputContent")
        }

        this.error = null
        // Cached content takes precedence over downloads and remote data, and is returned without
        // touching the interactor.
        if (CacheModule.getCachedContents().any { it.id == inputContent.id }) {
            contentList = UmaContentList().apply {
                add(CacheModule.getCachedContents().first { it.id == inputContent.id })
            }
            callback.onProviderDataFetched(this)
        } else {
            // A null tracker makes this comparison false, so the remote branch is taken.
            if (downloadTracker?.isDownloaded(inputContent) == true) {
                val content = inputContent
                contentList = UmaContentList().apply {
                    // The download's request data is read as JSON in the platform default charset
                    // to recover the stored name. If no download is returned, the list stays empty
                    // and content is null, yet the callback still fires.
                    downloadTracker?.getDownload(content)?.let { download ->
                        val json = String(download.request.data, Charset.defaultCharset())
                        val name = gson.fromJson(json, DownloadData::class.java).name
                        add(download.toContent(name))
                    }
                }
                callback.onProviderDataFetched(this)
            } else {
                // The callback and optionId are stored only on this path, so the interactor
                // callbacks below report to the callback of the most recent remote load.
                this.callback = callback
                this.error = null
                this.optionId = inputContent.id
                umaInteractor.setProviderConfig(config)
                // The result comes back through onDataFetched, onFetchError or onLockFetched.
                umaInteractor.getOption(optionId)
            }
        }
    }

    /** Wraps a stored download into content that is never live. */
    private fun Download.toContent(name: String?): Content = object : Content() {
        override val id: String = request.id
        override val uri: Uri = request.uri
        init {
            title = name
        }
        override val isLive: Boolean
            get() = false
    }

    override fun release() {
        umaInteractor.releaseStreamsJob()
    }

    override fun getQualityName(quality: Quality): String? {
        return null
    }

    // region UmaInteractorOutput
    override fun onDataFetched(
        contents: UmaContentList,
        umaParams: DraftUmaAdditionalContentParams,
        stats: List<UmaStat>?
    ) {
        this.contentList = contents
        this.stats = stats
        this.adverts = umaParams.adverts?.toList()

        val content = this.content
        if (content != null) {
            visitor.setContent(content)
            visitor.setViewerId(umaParams.viewerId)
            appearance.skinColor = umaParams.color
            appearance.thumbnailImageUrl = umaParams.thumbnailImageUrl
            umaInteractor.getTrackInfo(content.id, umaParams)
        } else {
            // A fetch that yields no content is turned into a fetch error, so onTrackInfoFetched
            // is never reached.
            onFetchError(UmaErrorType(0, 3))
        }
    }

    override fun onFetchError(error: UmaErrorType) {
        // Stops any running streams job before reporting the failure.
        release()
        callback?.onProviderDataFetchError(error)
    }

    override fun onLockFetched(error: UserError?) {
        // A lock is reported through the success callback, with the reason carried in error.
        release()
        this.error = error
        callback?.onProviderDataFetched(this)
    }

    override fun onStreamsFetched(stream: Stream) {
        // Only stored here; it is applied later, in hasExoPlayerErrorBeenProcessed.
        this.stream = stream
    }

    override fun onLogLevelFetched(logLevel: Int) {
        componentEventManager.notify(
            10032,
            EventBundle().apply { put(18, logLevel) }
        )
    }

    override fun onTrackInfoFetched(trackInfo: TrackInfo?, umaParams: DraftUmaAdditionalContentParams?) {
        // The draft params are converted when present; a null draft clears any earlier params.
        this.umaParams =
            if (umaParams != null) UmaAdditionalContentParams.newInstance(umaParams) else null
        this.contentList?.changeContentTitles(trackInfo)
        callback?.onProviderDataFetched(this)

        // For live content, streams are polled every MILLISECONDS_STREAMS using the optionId from
        // the remote load, which must have run first because optionId is lateinit.
        if (content?.isLive == true) {
            umaInteractor.initStreamsJob(
                interval = MILLISECONDS_STREAMS,
                optionId = optionId,
                callback = streamsCallback
            )
        }
    }
    // endregion

    override fun hasExoPlayerErrorBeenProcessed() = (stream?.let {
        // When a stream was fetched, the content is switched to it, the callback is notified again
        // and true is returned; otherwise the result is false. In both cases stream is cleared, so
        // a fetched stream is applied at most once.
        contentList?.changeContentToStream(it)
        callback?.onProviderDataFetched(this)
        true
    } ?: false).also { stream = null }

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms, which is five minutes between stream requests.
         */
        private const val MILLISECONDS_STREAMS = 5 * 60 * 1000L
    }
}
