/*
 * Builds the ExoPlayer media source for one content item, first asking the injected cache fetcher
 * for a downloaded source and otherwise choosing a DASH, SmoothStreaming, HLS or progressive
 * source from the content type. DRM session managers are built per call but are handed only to the
 * DASH and SmoothStreaming factories, or to the fetcher for downloaded items. setHeaders stores
 * the headers and replaces contentParams.defaultDataSourceFactory, so it must run before
 * getMediaSource for the new factory to take effect. Captions become single-sample subtitle
 * sources merged with the main source, each with its own error listener.
 */
package tech.galvatix.player.common.domain.content

import android.content.Context
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.util.ArrayMap
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import javax.inject.Inject
import tech.galvatix.player.cache.di.CacheModule
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.components.captions.CaptionsLoadErrorPolicy
import tech.galvatix.player.components.captions.UmaCaptionMediaSourceEventListener
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent
import tech.galvatix.player.pub.provider.model.DrmContent

internal class MediaSourceHelperImpl(

    private val userAgent: String,
    private val contentParams: ContentParams,
    private val playerListener: Player.Listener,
    private val errorHandlingPolicy: UmaErrorHandlingPolicy,
    private val defaultBandwidthMeter: DefaultBandwidthMeter
) : MediaSourceHelper {

    /**
     * Stays null until setHeaders runs, and while null the cache-backed HTTP factory falls back to
     * the constructor's userAgent.
     */
    private var headers: ArrayMap<String, String>? = null

    /**
     * Lazy, so every DRM instance shares this one listener; the Boolean from hasUsableKey is
     * discarded.
     */
    private val keyChangeListener by lazy {
        ExoMediaDrm.OnKeyStatusChangeListener { _, _, keyStatuses, _ ->
            hasUsableKey(keyStatuses)
        }
    }

    /**
     * Filled by setter injection in init, and left null when no download component exists, in
     * which case getMediaSource skips the cache lookup.
     */
    @set:Inject
    var cacheMediaSourceFetcher: CacheMediaSourceFetcher? = null

    init {
        DownloaderComponentHolder.downloadComponent?.inject(this)
    }

    /**
     * Only User-Agent and Referer are read from the map here, and sources built before this call
     * keep the previous factory.
     */
    override fun setHeaders(context: Context, headers: ArrayMap<String, String>) {
        this.headers = headers

        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            // A map without a User-Agent key passes null here.
            setUserAgent(headers["User-Agent"])
            headers["Referer"]?.let { referer ->
                setDefaultRequestProperties(mapOf("Referer" to referer))
            }
        }
        contentParams.defaultDataSourceFactory =
            DefaultDataSourceFactory(context, defaultBandwidthMeter, httpDataSourceFactory)
    }

    override fun getMediaSource(
        content: Content,
        captions: List<CaptionFromBack>?,
        isPrepareFromError: Boolean,
    ): MediaSource {
        // The lambda lets the fetcher build a DRM manager with the stored offline license for
        // downloaded content.
        var mediaSource: MediaSource? =
            cacheMediaSourceFetcher?.getMediaSource(content.uri) { downloadableContent, license ->
                createDrmSessionManager(downloadableContent, license)
            }
        if (mediaSource == null) {
            // When preparing again after an error, HLS and progressive sources read from the
            // network instead of the cache.
            val shouldUseCache = !isPrepareFromError
            // Content that is not DRM content yields null, which createDrmSessionManager turns
            // into DRM_UNSUPPORTED.
            val drmContent = content as? DrmContent
            val drmSessionManager = createDrmSessionManager(drmContent, null)
            val mediaItem = MediaItem.fromUri(content.uri)
            // An explicit type wins; with a null type, a URI ending in ".m3u8" is inferred as
            // TYPE_HLS.
            val type = content.type ?: Util.inferContentType(content.uri)
            mediaSource = when (type) {
                C.TYPE_DASH -> DashMediaSource.Factory(contentParams.defaultDataSourceFactory)
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .createMediaSource(mediaItem)

                C.TYPE_SS -> SsMediaSource.Factory(contentParams.defaultDataSourceFactory)
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .createMediaSource(mediaItem)

                // HLS and progressive sources get the cacheable factory but no DRM session
                // manager.
                C.TYPE_HLS -> HlsMediaSource.Factory(
                    getCacheableDataSourceFactory(content.isLive, shouldUseCache)
                )
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .createMediaSource(mediaItem)

                else -> ProgressiveMediaSource.Factory(
                    getCacheableDataSourceFactory(content.isLive, shouldUseCache)
                )
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .createMediaSource(mediaItem)
            }
        }

        mediaSource?.let {
            // Only the main source reports track changes; caption sources get a separate error
            // listener below.
            it.addEventListener(
                contentParams.callbackHandler,
                UmaMediaSourceEventListener(contentParams.trackChangeListener)
            )

            captions?.let {
                // Every caption is declared as SubRip whatever its file holds, and langTitle
                // serves as both language and label.
                val subtitleMediaSources = captions.map { caption ->
                    val subtitle =
                        MediaItem.Subtitle(
                            Uri.parse(caption.file),
                            MimeTypes.APPLICATION_SUBRIP,
                            caption.langTitle,
                            -1,
                            C.ROLE_FLAG_SUBTITLE,
                            caption.langTitle
                        )

                    val captionMediaSource =
                        captionsMediaSourceFactory.createMediaSource(subtitle, C.TIME_UNSET)
                    captionMediaSource.addEventListener(
                        contentParams.callbackHandler,
                        UmaCaptionMediaSourceEventListener(contentParams.captionErrorLoadListener)
                    )
                    captionMediaSource
                }

                // A non-null but empty caption list still wraps the main source alone in a
                // MergingMediaSource.
                return MergingMediaSource(
                    *ArrayList<MediaSource?>().apply {
                        add(mediaSource)
                        addAll(subtitleMediaSources)
                    }.filterNotNull().toTypedArray()
                )
            } ?: return mediaSource
        }

        return mediaSource
    }

    /**
     * Lazy, so contentParams.captionsHttpDataSourceFactory is first read when a caption is built;
     * a caption that fails to load ends its stream instead of failing playback.
     */
    private val captionsMediaSourceFactory by lazy {
        SingleSampleMediaSource.Factory(
            contentParams.captionsHttpDataSourceFactory.factory
        )
            .setTreatLoadErrorsAsEndOfStream(true)
            .setLoadErrorHandlingPolicy(CaptionsLoadErrorPolicy())
    }

    /**
     * True when at least one key is STATUS_USABLE; an empty list gives false.
     */
    private fun hasUsableKey(keyStatuses: List<ExoMediaDrm.KeyStatus>): Boolean =
        keyStatuses.indices
            .map { keyStatuses[it] }
            .any { it.statusCode == MediaDrm.KeyStatus.STATUS_USABLE }

    /**
     * Falls back to DRM_UNSUPPORTED for null content, a null or empty license URL, an unknown
     * scheme or a scheme the device lacks.
     */
    private fun createDrmSessionManager(
        content: DownloadableDrmContent?,
        license: String?
    ): DrmSessionManager {
        val drmContent = content ?: return DrmSessionManager.DRM_UNSUPPORTED

        val licenseUrl = drmContent.drmLicenseUrl ?: return DrmSessionManager.DRM_UNSUPPORTED
        if (licenseUrl.isEmpty()) {
            return DrmSessionManager.DRM_UNSUPPORTED
        }

        val umaDrmScheme = drmContent.encryptType
        // Matching is exact, so "Widevine" or "clearkey" both end in DRM_UNSUPPORTED.
        val drmScheme = when (umaDrmScheme) {
            "widevine" -> C.WIDEVINE_UUID
            "playready" -> C.PLAYREADY_UUID
            else -> return DrmSessionManager.DRM_UNSUPPORTED
        }

        when {
            !MediaDrm.isCryptoSchemeSupported(drmScheme) -> return DrmSessionManager.DRM_UNSUPPORTED
        }

        // License requests go through contentParams.httpDataSourceFactory, not the header-aware
        // factory from setHeaders.
        val httpMediaDrmCallback =
            HttpMediaDrmCallback(licenseUrl, contentParams.httpDataSourceFactory)

        // A drm is acquired only when a source prepares the manager, which releases it again.
        val mediaDrmProvider = ExoMediaDrm.Provider { uuid ->
            FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid).apply {
                // The key status listener API exists only from Android M, so older devices get no
                // key status callbacks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setOnKeyStatusChangeListener(keyChangeListener)
                }
            }
        }
        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drmScheme, mediaDrmProvider)
            .setKeyRequestParameters(drmContent.requestHeaders.orEmpty())
            .build(httpMediaDrmCallback)
        // With a stored license the manager plays from that key set; the string's bytes use
        // Kotlin's UTF-8 default.
        license?.let {
            drmSessionManager.setMode(
                DefaultDrmSessionManager.MODE_PLAYBACK,
                license.toByteArray()
            )
        }
        return drmSessionManager
    }

    private fun getCacheableDataSourceFactory(
        isLive: Boolean,
        shouldUseCache: Boolean
    ): DataSource.Factory {
        // The cache is used only for non-live content, not after an error, and only when a cache
        // exists.
        if (!isLive && shouldUseCache) {
            val simpleCache = CacheModule.getSimpleCache()
            if (simpleCache != null) {
                val cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCache(simpleCache)
                    .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)
                val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                headers?.let { headers ->
                    httpDataSourceFactory.setUserAgent(headers["User-Agent"])
                    headers["Referer"]?.let { referer ->
                        httpDataSourceFactory.setDefaultRequestProperties(
                            mapOf("Referer" to referer)
                        )
                    }
                }
                // Headers lacking User-Agent leave a null agent; the constructor's agent is used
                // only when setHeaders never ran.
                if (headers == null) {
                    httpDataSourceFactory.setUserAgent(userAgent)
                }

                return cacheDataSourceFactory.setUpstreamDataSourceFactory(
                    httpDataSourceFactory
                )
            }
        }

        // Live content, error retries and a missing cache all share the factory installed by
        // setHeaders.
        return contentParams.defaultDataSourceFactory
    }
}
